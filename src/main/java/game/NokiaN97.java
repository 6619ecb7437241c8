/*
 * Draws a 320x160 off-screen buffer, and on the first paint only a background image, both at y
 * 320, and maps touches on fixed screen rectangles to key codes sent to CGame.keyPressed.
 */
package game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class NokiaN97 {
    
    public static Image allBuffer;
    
    public static Graphics allBufferG;
    
    public static int translateX;
    
    public static int translateY;
    
    public static boolean isFirst;
    
    public static Image backGroundImage;//背景图片
    
    //触摸区域：左，上，宽，高
    private static final short pointerPos[][] = {
        {490,20,70,65},{575,20,70,65},{490,215,70,65},{575,215,70,65},
        {115,305,110,55},
        {150,0,70,80},
        {0,0,70,80},
        {75,75,67,65},{10,145,67,65},{140,145,67,65},{75,220,67,65},
        {520,105,85,85},
        {5,280,70,70},
        {490,305,110,55}
    };
    
    //与pointerPos一一对应的按键码
    private static final short[] pointerKey = new short[]{
        48,35,57,42,6,51,
        49,50,52,54,56,53,55,
        7
    };
    
    /**
     * Must run before paint, which draws both allBuffer and backGroundImage.
     */
    public static void init(){
        isFirst = true;
        backGroundImage = loadImage("bg");
        allBuffer = Image.createImage(320, 160);
        allBufferG = allBuffer.getGraphics();
    }
    
    private static Image loadImage(String pictureName) {
        Image img = null;
        try {
            img = Image.createImage("/res/" + pictureName + ".png");
        } catch (Exception e) {
            System.out.println("加载图片名为："+pictureName+".png的时候出错");
        }
        return img;
    }
    
    /**
     * The background is drawn over the buffer once, then its reference is dropped so later frames
     * draw only the buffer.
     */
    public static void paint(Graphics bg) {
        bg.drawImage(allBuffer, 0, 320, 0);
        if(isFirst){
            bg.drawImage(backGroundImage, 0, 320, 0);
            backGroundImage = null;
            isFirst = false;
        }
    }
    
   
    
    public static void pointer(int mx,int my ,CGame game){
        // Edges are exclusive and every matching rectangle fires, so overlaps send several keys.
        // Example: (500,30) lies inside {490,20,70,65} since 490<500<560 and 20<30<85, sending 48.
        for (int i = 0;i<pointerPos.length;i++) {
            if (mx > pointerPos[i][0] && mx < pointerPos[i][2] + pointerPos[i][0] && 
                    my > pointerPos[i][1] && my < pointerPos[i][3] + pointerPos[i][1]) {
                game.keyPressed(pointerKey[i]);
            }
        }        
    }  
   
    /**
     * block uses the same left, top, width, height layout as pointerPos, with exclusive edges.
     */
    public static boolean isInArea(int x , int y ,int[] block){
        return x > block[0] && y > block[1] 
                             && x < block[0] + block[2] 
                                 && y < block[1] + block[3];
    }
}
