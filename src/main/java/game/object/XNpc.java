/*
 * Subclass of XObject whose paint and setState overrides only call through to the XObject
 * versions.
 */
package game.object;

import javax.microedition.lcdui.Graphics;

public class XNpc extends XObject {

    @Override
    public void paint(Graphics g, int Offset_x, int Offset_y) {
        super.paint(g, Offset_x, Offset_y);

    }

    @Override
    public void setState(byte newState) {
        super.setState(newState);
    }
}
