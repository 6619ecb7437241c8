/*
 * Runs system actors chosen by aiID. setBaseInfo first does the shared setup in the superclass and
 * then keeps two camera parameters from the base array. action sends the update to the script,
 * camera or trailer handler. The camera handler compares the global CGame.camera_vy with its
 * stored value.
 */
package game.object;

import game.CGame;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class XSysObject extends XObject 
{
    public boolean active = false;
    
    public void setBaseInfo( short[] base )
    {
        super.setBaseInfo( base );
        
        switch( this.aiID )
        {
            case dActorClass.CLASS_ID_CAMERA:
                // Copies base[15] and base[16]. A base array shorter than 17 entries makes
                // arraycopy throw IndexOutOfBoundsException.
                this.param = new short[ 2 ];
                System.arraycopy( base, dActor.INDEX_PARAMS_BASE, this.param, 0, 2 );
                break;
        }
    }
    
    public boolean action()
    {
        // Stays true for any aiID that has no case below.
        boolean ret = true;
        
        switch( this.aiID )
        {
            case dActorClass.CLASS_ID_SCRIPT:
                ret = ai_Script();
                break;
            case dActorClass.CLASS_ID_CAMERA:
                ret = ai_Camera();
                break;
            case dActorClass.CLASS_ID_TRAILER:
                ret = ai_Trailer();
                break;
        }
        
        return ret;
    }
    
    public void getSaveInfo( DataOutputStream dos )
    {}
    
    public void parseSaveInfo( DataInputStream dis )
    {}
    
    public boolean ai_Script()
    {
        // Inverts scanScript's result, so the script actor reports false exactly when scanScript
        // returns true.
        return !scanScript();
    }
    
    public boolean ai_Trailer()
    {
        return true;
    }
    
    public boolean ai_Camera()
    {
        // the camera object is removed once the scroll speed reaches its second parameter, the
        // scroll speed at base[16] (Index_Param_SYSTEM_CAMERA_VY)
        if( CGame.camera_vy == this.param[ 1 ] )
        {
            this.die();
        }
        
        return true;
    }
}
