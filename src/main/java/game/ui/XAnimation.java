/*
 * Holds per-frame module lists and a [frame index, delay count] counter, advances that counter,
 * and draws the current frame's modules onto an Android Canvas. Each module is a bitmap from
 * UIRes.images with offsets, alpha and a list of mirror or rotate operations. The counter is
 * either the object's own asc or one supplied by the caller, so several users can share one
 * XAnimation. All paint variants share UIRes.paint and UIRes.matrix and reset them for each
 * module.
 */
package game.ui;

import android.graphics.Canvas;

public class XAnimation {

    public static final short ASC_FRAME_INDEX = 0;
    public static final short ASC_FRAME_DELAY = 1;

    /**
     * Indexed as [frame][module][field], with fields named by the UIRes.BX_ constants.
     */
    public short[][][] module_box;
    /**
     * Indexed as [frame][module], giving the transform operations applied to that module in order.
     */
    public short[][][] module_op;
    public short frameCount;
    /**
     * fpCount[n] is how many update calls frame n lasts.
     */
    public short[] fpCount;

    /* 帧延时数记录器, asc[0]当前处于的帧索引, asc[1]在该帧索引的延时帧数*/
    public short[] asc = new short[2];

    /**
     * 拿到（只有一帧）blocks box
     *
     * @param blockId short
     * @return short[]
     */
    public short[] getBlockBox( short blockId ) {
        // Always reads frame 0, whatever the counter holds.
        return module_box[0][blockId];
    }

    /**
     * 更新全局默认animation
     */
    public void updateAnimation()
    {
    	// For example, with fpCount {2, 3} and frameCount 2, the counter goes [0,1], [1,0], [1,1],
    	// [1,2] and then wraps to [0,0].
    	asc[1]++;
        // Frame n holds for fpCount[n] calls, its delay.
        if( asc[1] >= fpCount[asc[0]] )
        {
             //clear delayCount
        	asc[1] = 0;

            // squence increase
        	asc[0]++;

            if( asc[0] >= frameCount )
                asc[0] = 0;
        }
    }

    /**
     * 更新一个指定的animation
     *
     * @param asc short[]
     */
    public void updateAnimation( short[] asc )
    {
        // The parameter shadows the field, so only the caller's counter advances.
        asc[1]++;

        if( asc[1] >= fpCount[asc[0]] )
        {
            //clear delayCount
            asc[1] = 0;

            // squence increase
            asc[0]++;

            if( asc[0] >= frameCount )
                asc[0] = 0;
        }
    }

    /**
     * 完成一次循环
     *
     * @param c short[]
     * @return boolean
     */
    public boolean isActionOver( short[] c )
    {
        // True only at [0,0], which holds right after a wrap and also before the first update.
        return c[ASC_FRAME_DELAY] == 0 && c[ASC_FRAME_INDEX] == 0;
    }


    /**
     *
     * @param canvas Canvas
     * @param centerx int
     * @param centery int
     */
    public void paint( Canvas canvas, int centerx, int centery )
    {
        // Module offsets are relative to the screen center, so a center equal to the half-screen
        // size leaves modules at their stored offsets.
        short offsetX = ( short )( centerx - UIRes.SCREEN_W_HALF );
    	short offsetY = ( short )( centery - UIRes.SCREEN_H_HALF );

        // A frame index beyond module_box draws nothing.
        if ( asc[0] < module_box.length )
        for(short i = 0; i < module_box[asc[0]].length; i++)
        {

            // A negative picture index skips the module.
            if( module_box[asc[0]][i][UIRes.BX_PIC] >= 0 )
            {

                // The paint and matrix are shared, so resetting them here keeps one module's
                // transform and alpha from carrying into the next.
                UIRes.paint.reset();
                UIRes.matrix.reset();

                // Operations post-multiply about the image center, so their order matters. A value
                // equal to OP_V_MIRROR or OP_H_MIRROR mirrors the image; any other value rotates
                // it by that many degrees.
                for(short k = 0; k < module_op[asc[0]][i].length; k++){
                switch(module_op[asc[0]][i][k]) {
                case UIRes.OP_V_MIRROR: // 垂直镜像
                    UIRes.matrix.postScale(1f, -1f, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getWidth() >> 1, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getHeight() >> 1);
                    break;
                case UIRes.OP_H_MIRROR: // 水平镜像
                    UIRes.matrix.postScale(-1f, 1f, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getWidth() >> 1, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getHeight() >> 1);
                    break;
                default: // 其余值为旋转角度
                    UIRes.matrix.postRotate(module_op[asc[0]][i][k], UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getWidth() >> 1, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getHeight() >> 1);
                    break;
                }}

                UIRes.paint.setAlpha(module_box[asc[0]][i][UIRes.BX_A]);

                // save and restore keep each module's translation from building up on the canvas.
                canvas.save();
                canvas.translate(module_box[asc[0]][i][UIRes.BX_OFFSETX] + offsetX, module_box[asc[0]][i][UIRes.BX_OFFSETY] + offsetY);
                canvas.drawBitmap( UIRes.images[ module_box[asc[0]][i][UIRes.BX_PIC] ], UIRes.matrix, UIRes.paint );
                canvas.restore();

            }
        }
    }

    /**
     *
     * @param canvas Canvas
     * @param centerx int
     * @param centery int
     * @param asc short[]
     */
    public void paint( Canvas canvas, int centerx, int centery, short[] asc )
    {
        short offsetX = ( short )( centerx - UIRes.SCREEN_W_HALF );
        short offsetY = ( short )( centery - UIRes.SCREEN_H_HALF );

        // Here asc is the parameter, so the caller's counter picks the frame.
        if ( asc[0] < module_box.length )
        for(short i = 0; i < module_box[asc[0]].length; i++)
        {

            if( module_box[asc[0]][i][UIRes.BX_PIC] >= 0 )
            {

                UIRes.paint.reset();
                UIRes.matrix.reset();

                for(short k = 0; k < module_op[asc[0]][i].length; k++){

                switch(module_op[asc[0]][i][k]) {
                case UIRes.OP_V_MIRROR: // 垂直镜像
                    UIRes.matrix.postScale(1f, -1f, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getWidth() >> 1, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getHeight() >> 1);
                    break;
                case UIRes.OP_H_MIRROR: // 水平镜像
                    UIRes.matrix.postScale(-1f, 1f, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getWidth() >> 1, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getHeight() >> 1);
                    break;
                default: // 其余值为旋转角度
                    UIRes.matrix.postRotate(module_op[asc[0]][i][k], UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getWidth() >> 1, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getHeight() >> 1);
                    break;
                }}

                UIRes.paint.setAlpha(module_box[asc[0]][i][UIRes.BX_A]);

                canvas.save();
                canvas.translate(module_box[asc[0]][i][UIRes.BX_OFFSETX] + offsetX, module_box[asc[0]][i][UIRes.BX_OFFSETY] + offsetY);

                canvas.drawBitmap( UIRes.images[ module_box[asc[0]][i][UIRes.BX_PIC] ], UIRes.matrix, UIRes.paint);
                canvas.restore();

            }
        }
    }

    /**
     *
     * @param canvas Canvas
     */

    public void paint( Canvas canvas )
    {
        // No center offset is applied, so the stored module offsets are used as canvas
        // coordinates.
        if ( asc[0] < module_box.length )
        for(short i = 0; i < module_box[asc[0]].length; i++)
        {

            if( module_box[asc[0]][i][UIRes.BX_PIC] >= 0 )
            {

                UIRes.paint.reset();
                UIRes.matrix.reset();


                for(short k = 0; k < module_op[asc[0]][i].length; k++){
                    switch(module_op[asc[0]][i][k]) {
                        case UIRes.OP_V_MIRROR: // 垂直镜像
                            UIRes.matrix.postScale(1f, -1f, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getWidth() >> 1, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getHeight() >> 1);
                            break;
                        case UIRes.OP_H_MIRROR: // 水平镜像
                            UIRes.matrix.postScale(-1f, 1f, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getWidth() >> 1, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getHeight() >> 1);
                            break;
                        default: // 其余值为旋转角度
                            UIRes.matrix.postRotate(module_op[asc[0]][i][k], UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getWidth() >> 1, UIRes.images[module_box[asc[0]][i][UIRes.BX_PIC]].getHeight() >> 1);
                            break;
                    }
                }

                UIRes.paint.setAlpha(module_box[asc[0]][i][UIRes.BX_A]);
                canvas.save();

                canvas.translate(module_box[asc[0]][i][UIRes.BX_OFFSETX], module_box[asc[0]][i][UIRes.BX_OFFSETY]);
                canvas.drawBitmap( UIRes.images[ module_box[asc[0]][i][UIRes.BX_PIC] ], UIRes.matrix, UIRes.paint);

                canvas.restore();

            }
        }

    }

}
