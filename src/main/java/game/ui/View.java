/*
 * Binds one UIdata form (frameID) to a focus block, paints it, and maps key presses to the control
 * data that GameUI.m_ctrlBlockData holds for the focused block. paintNoCycle first plays every
 * block's one-shot animation without text, then sets bHadOpen and draws text and focus; init
 * clears that flag and resets the animations, so it must run before a reopen. setFocusBlock keeps
 * the paged-list indices in step with the focus.
 */
package game.ui;

import com.cfg.Key;

import javax.microedition.lcdui.Graphics;

public class View {

    /** 控制块对应的按键 */
    private final static int[] BLOCK_CONTRL_KEY = {1, 2, 4, 8, 20608, 8192};
    /** 界面id, form 的id */
    public byte frameID;
    public byte focusID;
    public boolean bHadOpen;    //NoCycle动画是否已播完
    public byte depth;
    public byte list_start_block;// list起始block
    public byte p_list_size;   // 页面大小
    public byte p_list_rel = 0;
    public byte p_list_abs = 0;
    public byte[] sub_viewID;
    public byte super_viewID; // 父view

    public View(short id, short[][] frame_data) {
    	super();
        this.frameID = (byte) id;
        this.sub_viewID = GameUI.sub_view[id];
    }

    /**
     * Method paint 在screen上显示frameID对应的frame
     *
     * @param g Graphics
     */
    public void paint(Graphics g)
    {
        for (short i = 0; i < UIdata.m_formData[frameID].length; i++) {
            if (i == focusID) {
                //当前焦点  框选
                UIdata.drawSLAni(g, frameID, focusID);
            } else {
                UIdata.drawBlock(g, frameID, i);
            }
        }

    }
    
    /**
     * Method init 重置frame中所有block的动画状态
     */
    public void init() {
    	 this.bHadOpen = false;
        for (short i = 0; i < UIdata.m_formData[frameID].length; i++)
            UIdata.initBlock(frameID, i);
    }

    /**
     * Method paintNoCycle 在screen上显示frameID对应的frame   动画只播放一次
     * 
     * @param g Graphics
     */
    public void paintNoCycle(Graphics g)
    {
       boolean rst = true;
       for (short i = 0; i < UIdata.m_formData[frameID].length; i++) {
           if (bHadOpen)
           {
               if (i == focusID) {
                   //当前焦点  框选
                   UIdata.drawSLAni(g, frameID, focusID);
               } else {
                   //画一个控件    第三个参数是绘制文本
                   UIdata.drawBlockNoCycle(g, frameID, i, true);
               }
           } else {
        	   // The &= ANDs all block results, so bHadOpen turns true only on a pass where every
        	   // block has finished.
        	   rst &= UIdata.drawBlockNoCycle(g, frameID, i, false);
           }
       }
       bHadOpen = rst;
    }

    /**
     * 根据按下的键返回当前焦点block对应的控制数据
     *
     * @return 控制数据，无按键时为-101，返回为-1
     */
    public byte logicFocusBlock() {
        // Returns the control data for the first listed key pressed when key 0 is not pressed, and
        // -101 if none is. When key 0 is pressed, it returns -1 unless key 16512 is held, which
        // gives -101.
        byte result = -101;
        if (!Key.isKeyPressed(0))
        {
            for (byte i = 0; i < BLOCK_CONTRL_KEY.length; i++)
            {
                if (Key.isKeyPressed(BLOCK_CONTRL_KEY[i]))
                {
                	return GameUI.m_ctrlBlockData[frameID][focusID][i];
                }
            }
            return result;
        }
        if (!Key.isKeyHold(16512))
        {
            result = -1;
        }
        return result;
    }

    // 设置focus的block 如果有p_list 计算p_list中的相对和绝对索引
    public void setFocusBlock(byte b_id) {
        focusID = b_id;
        if (p_list_size>0) {
            // For example, start block 3, focus 5, page size 4 and page_Idx 2 give rel 2 and abs
            // 10.
            p_list_rel= (byte) (focusID-list_start_block);
            p_list_abs= (byte) (p_list_rel+p_list_size*GameUI.page_Idx);
        }
    }

    public byte geBlockLinkSubView(byte idx) {
        // The control data in column idx is used as an index into this view's sub-view table.
        return sub_viewID[GameUI.m_ctrlBlockData[frameID][focusID][idx]];
    }

    public View getSuperView() {
        return GameUI.all_view[super_viewID];
    }

}
