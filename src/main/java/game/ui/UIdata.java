/*
 * Loads a binary UI layout (a string table, then forms made of fixed-size block records), loads
 * the shared UI animation, and draws blocks by centering that animation in each block's rectangle
 * and overlaying text through GameUI. loadUIData must run first, because every getter and draw
 * method reads the static tables m_UIString, m_formData, UIAnimations and actionSequenceState.
 * Each block record is an array of shorts indexed by the B_ constants, with x and y already
 * shifted to screen coordinates at load time. Playback state lives in actionSequenceState, one
 * array per action ID, so every block that uses the same action shares that one state.
 */
package game.ui;

import com.velderex.Animation;
import com.velderex.Res;
import com.util.Tools;
import com.util.dDebug;
import game.CGame;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

public class UIdata {

    /** 能打开的画面放这里 */
    public final static byte CONTROL_FORM = 0;
    /** 按钮控件 */
    public final static byte CONTROL_BT = 3;
    /** 不能打开的画面放这里 */
    public final static byte CONTROL_LB = 2;
    /** 进度条控件 */
    public final static byte CONTROL_TB = 1;
    /** 控件的组合（单选框，滚动条等） */
    public final static byte CONTROL_SB = 4;
    public final static byte CONTROL_OR = 5;

    /**
     * Set by loadUIAni from Res.animations; all draw methods render through this one animation,
     * whatever B_ANIID a block holds, and use that field only as an on/off test (negative means no
     * animation).
     */
    public static Animation UIAnimations;
    public static final String FILE_UIDATA = "/res/zjf.bin";
    public static final String FILE_UIANI = "/res/zj10.bin";
    /** 画面x偏移 */
    public static final short UI_offset_x = 280;
    /** 画面y偏移 */
    public static final short UI_offset_y = 80;
    /** 字符串总表   m_UIString[?] */
    public static String[] m_UIString;
    /** 字符串中文字符总数    m_UIStringSign[?].length   当前串共有多少中文字符 */
    public static short[][] m_UIStringSign;
    /** 画面总表    m_formData[画面ID]--blocks    m_formData[画面ID][block的ID]--block属性  */
    public static short[][][] m_formData;
    /** 动作当前所在的帧信息 */
    private static byte[][] actionSequenceState;

    /** 对齐表 */
    public static final int[] ANCHOR_TABLE = {20, 6, 36, 17, 3, 65, 33, 24, 10, 40};


    // 表格数据偏移量********************************
    public final static short B_TYPE = 0;//类型
    private final static short B_LAYER = 1;//层次
    private final static short B_ANIID = 2;//动画ID
    private final static short B_ACTID = 3;//动作id
    private final static short B_FRAMEID = 4;//帧id
    private final static short B_BGCOLOR = 5;//底色
    private final static short B_FBC = 6;//底色
    private final static short B_BS = 7;//背景
    private final static short B_TXT_ID = 8;//文本
    private final static short B_X = 9;//x
    private final static short B_Y = 10;//y
    private final static short B_WIDTH = 11;//width
    private final static short B_HEIGHT = 12;//Height

    /**
     * Holds an index into ANCHOR_TABLE, not an anchor value itself; getAnchor does the lookup, so
     * a stored value above 9 throws.
     */
    private final static short B_ANCHOR = 13;//对齐方式
    private final static short B_SCROOLTYPE = 14;//滚动类型

    /**
     * B_SL_ANI, B_SL_ACITION and B_SL_FRAMEID describe the selection (focus) animation that
     * drawSLAni uses in place of B_ANIID, B_ACTID and B_FRAMEID.
     */
    private final static short B_SL_ANI = 15;//动画ID
    private final static short B_SL_ACITION = 16;//动作ID
    private final static short B_SL_FRAMEID = 17;//帧id

    /**
     * Number of shorts per block record; loadFormData reads exactly this many per block, so the
     * file layout and every B_ offset must agree with it.
     */
    private final static short B_LENGTH = 18;

    // ---------------------------------------

    /**
     * dat数据读取处理
     */
    public final static void loadUIData(String fileName)
    {
        // Any exception is printed and swallowed, so a bad file can leave the static tables partly
        // filled. The three loads run in file order: strings first, then forms.
        try {
            DataInputStream dis = new DataInputStream(Tools.getResourceAsStream(fileName));
            loadUIStringData(dis);		// 读取字符串
            loadFormData(dis);			// 读取控件
            // Takes nothing from the stream; the animation comes through Res by
            // CGame.UI_ANIMATION_ID.
            loadUIAni();			// 读取控件动画
            dis.close();
            
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 加载图形动画文件 */
    public static void loadUIAni() {
    	Res.loadAni(CGame.UI_ANIMATION_ID);
    	UIAnimations = Res.animations[CGame.UI_ANIMATION_ID];

        //加载后创建全局的动作帧延时状态数组
        if (actionSequenceState == null) {
            actionSequenceState = new byte[UIAnimations.actionCount][2];
        }
    }

    /** 加载字符串信息 */
    private static void loadUIStringData(DataInputStream dis) throws IOException {
        // The count is a signed short from the file; a negative value throws
        // NegativeArraySizeException, which loadUIData catches.
        int count = dis.readShort();
        m_UIString = new String[count];
        m_UIStringSign = new short[count][];
        for (int i = 0; i < count; i++) {
            //取出当前串的中文字符个数
        	int signCount = dis.readShort();
            // Each string entry is a short count, that many shorts (the sign table kept in
            // m_UIStringSign[i]), and then a modified-UTF-8 string, read in exactly that order.
            m_UIStringSign[i] = new short[signCount];
            //读取中文字符的下标
            for (int j = 0; j < signCount; j++) {
                m_UIStringSign[i][j] = dis.readShort();
            }
            //读取字符串
            m_UIString[i] = dis.readUTF();
        }
    }

    /** 加载界面数据信息 */
    private static void loadFormData(DataInputStream dis) throws IOException {
        //界面个数
        short formCount = dis.readShort();
        m_formData = new short[formCount][][];
        //读取所有界面
        for (int i = 0; i < formCount; i++) {
        	//界面i 区域数
            short blockcount = dis.readShort();
            m_formData[i] = new short[blockcount][];
            // 读取所有格子
            for (int j = 0; j < blockcount; j++) {
            	/**表格数据********************************
        		0  	//类型
        		1  	//层次
        		2  	//动画ID
        		3  	//动作id
        		4  	//帧id
        		5  	//底色
        		6  	//底色
        		7  	//背景
        		8  	//文本
        		9  	//x
        		10	//y
        		11	//width
        		12	//Height
        		13  //对齐方式
        		14  //滚动类型
        		15  //动画ID
        		16  //动作ID
        		17  //帧id*/
                m_formData[i][j] = new short[B_LENGTH];
                // Every field is one big-endian signed short, stored at the index given by the
                // matching B_ constant.
                for (int k = 0; k < B_LENGTH; k++) {
                    m_formData[i][j][k] = dis.readShort();
                }
                // Applying the offset here means every getter and draw call already sees screen
                // coordinates; for example, a stored x of 20 becomes 300 and a y of 15 becomes 95.
                m_formData[i][j][B_X] += UI_offset_x; //这里加了偏移
                m_formData[i][j][B_Y] += UI_offset_y;
            }
            // Runs inside the form loop, so it is called once per form with the whole table; forms
            // not yet read are still null at that point.
            GameUI.initAllViews(m_formData);
        }
    }


    /**
     * 获取block的矩形，
     *
     * @param formId 窗口Id
     * @param blockIndex  格子所在窗口索引项
     * @return short[0] x left point short[1] y up point short[2] width short[3] height hight
     */
    public static short[] getBlock(int formId, int blockIndex)
    {
        // Copies the four consecutive fields B_X..B_HEIGHT, so the result is {x, y, width,
        // height}. Only the upper bound of blockIndex is checked; an out-of-range result is null.
        short[] block = new short[4];
        if (blockIndex >= m_formData[formId].length) {
            dDebug.debugInfo("UIdata->getBlock()  blockIndex越界");
            block = null;
        } else {
            System.arraycopy(m_formData[formId][blockIndex], B_X, block, 0, 4);
        }
        return block;
    }


    /**
     * 获取block的  中点X坐标
     */
    public static short getBlockCenterX(int formId, int blockIndex) {
        // Half the width comes from a right shift; for example, x 300 and width 101 give 350,
        // because the odd pixel is dropped.
        return (short)(m_formData[formId][blockIndex][B_X] + (m_formData[formId][blockIndex][B_WIDTH] >> 1));
    }
    public static short getBlock_W(int formId, int blockIndex)  {
        return m_formData[formId][blockIndex][B_WIDTH];
    }
    public static short getBlock_H(int formId, int blockIndex)  {
        return m_formData[formId][blockIndex][B_HEIGHT];
    }
    public static short getBlockX_L(int formId, int blockIndex) {
        return m_formData[formId][blockIndex][B_X];
    }
    /**
     * Right edge is x + width, truncated to short.
     */
    public static short getBlockX_R(int formId, int blockIndex) {
        return (short)(m_formData[formId][blockIndex][B_X] + m_formData[formId][blockIndex][B_WIDTH]);
    }
    public static short getBlockCenterY(int formId, int blockIndex) {
        return (short)(m_formData[formId][blockIndex][B_Y] + (m_formData[formId][blockIndex][B_HEIGHT] >> 1));
    }
    public static short getBlockY_U(int formId, int blockIndex) {
        return m_formData[formId][blockIndex][B_Y];
    }
    /**
     * Bottom edge is y + height, truncated to short.
     */
    public static short getBlockY_D(int formId, int blockIndex) {
        return (short)(m_formData[formId][blockIndex][B_Y] + m_formData[formId][blockIndex][B_HEIGHT]);
    }
    /**
     * Turns the stored alignment index into the value from ANCHOR_TABLE that GameUI.drawTxt
     * receives.
     */
    public static int getAnchor(int formId, int blockIndex) {
        return UIdata.ANCHOR_TABLE[m_formData[formId][blockIndex][B_ANCHOR]];
    }
    public static short getIsscroll(int formId, int blockIndex) {
        return m_formData[formId][blockIndex][B_SCROOLTYPE];
    }

    /**
     * Method drawBlock 按偏移绘制block的动画
     *
     * @param formID  窗口ID
     * @param blockID  字段ID
     */
    public static void drawBlock(Graphics g, short formID, short blockID, short offset_x, short offset_y) {

        // A blockID of -1 marks a deleted block; it is only logged. This offset variant draws the
        // animation and never the text.
        if (blockID == -1) {//判断出数据已删除  不要显示了
            System.out.println("ui数据已经被逻辑删除");
        }
        //如果有动画 绘制动画
        else if (m_formData[formID][blockID][B_ANIID] >= 0) {
            drawUIAni(g, formID, blockID, offset_x, offset_y);
        }

}

    /**
     * Method drawBlock 绘制block的动画和文本
     *
     * @param formID  窗口ID
     * @param blockID  字段ID
     */
    public static void drawBlock(Graphics g, short formID, short blockID) {

        if (blockID == -1) {//判断出数据已删除  不要显示了
            System.out.println("ui数据已经被逻辑删除");
        }
        //如果有动画 绘制动画
        else{
        	// The animation is drawn first and the text second, so the text sits on top; B_TXT_ID
        	// indexes m_UIString.
        	if(m_formData[formID][blockID][B_ANIID] >= 0) {
                drawUIAni(g, formID, blockID);
        	}
 
            /** 绘制UI框中的文本 */
            if (m_formData[formID][blockID][B_TXT_ID] >= 0) {
            	GameUI.drawTxt(g, m_UIString[m_formData[formID][blockID][B_TXT_ID]], formID, blockID, getAnchor(formID, blockID), GameUI.DEF_FONT_COLOR_1);
            }
        }
    }
    
    /**
     * Blocks are drawn in array order, so later blocks paint over earlier ones; B_LAYER is not
     * consulted here.
     */
    public static void drawFrame(Graphics g, short frameID) {
    	for (short i = 0; i < m_formData[frameID].length; i++) {
    		drawBlock(g, frameID, i);
        }
    }
    
    public static void drawFrameByOffset(Graphics g, short frameID, short offset_x, short offset_y) {
    	for (short i = 0; i < m_formData[frameID].length; i++) {
            drawBlock(g, frameID, i, offset_x, offset_y);
        }
    }

    /**
     * drawUIAni 在block中心按偏移绘制动画
     *
     * @params formID- 窗口表索引
     */
    public static void drawUIAni(Graphics g, int formID, int blockID, short offset_x, short offset_y)
    {
        // The anchor point is the block center plus the offset; for example, x 300, width 40 and
        // offset_x 10 give 330.
        short actionID = m_formData[formID][blockID][B_ACTID];
        short frameID = m_formData[formID][blockID][B_FRAMEID];
        //已定义的动画把它画出来
        if (m_formData[formID][blockID][B_ANIID] >= 0) {
            short[] block = getBlock(formID, blockID);
            int x = block[0] + offset_x + (block[2] >> 1);
            int y = block[1] + offset_y + (block[3] >> 1);

            //帧id等于-1  播放整个动作
            if (frameID == -1) {
                UIAnimations.drawAction(g, actionID, actionSequenceState[actionID], x , y, false);//画面的某个动作
            } else {
                //画指定动作 指定帧
                UIAnimations.drawFrame(g, actionID, frameID, x , y, false);//画某个动作的某一帧
            }
        }
    }


    /**
     * Same as the offset variant, with the block center used directly.
     */
    public static void drawUIAni(Graphics g, int formID, int blockID)
    {
        short actionID = m_formData[formID][blockID][B_ACTID];
        short frameID = m_formData[formID][blockID][B_FRAMEID];
        //已定义的动画把它画出来
        if (m_formData[formID][blockID][B_ANIID] >= 0) {
            short[] block = getBlock(formID, blockID);
            int x = block[0] + (block[2] >> 1);
            int y = block[1] + (block[3] >> 1);

            //帧id等于-1  播放整个动作
            if (frameID == -1) {
                UIAnimations.drawAction(g, actionID, actionSequenceState[actionID], x , y, false);
            } else {
                //画指定动作 指定帧
                UIAnimations.drawFrame(g, actionID, frameID, x , y, false);
            }
        }
    }


    /**
     * selectView 光标UI资源   当有选择UI的时候选择框
     *
     * @params formID- 窗口表索引
     */
    public static void drawSLAni(Graphics g, short formID, int blockID, short offset_x, short offset_y){

        // Reads only the selection fields, so a block can show a focus animation unlike its normal
        // one.
        short aniID = m_formData[formID][blockID][B_SL_ANI];
        short actionID = m_formData[formID][blockID][B_SL_ACITION];
        short frameID = m_formData[formID][blockID][B_SL_FRAMEID];

        // With no selection animation it only logs; this variant never draws text.
        if (aniID < 0) {
            System.out.println("动画ID不存在");
        } else {
            short[] block = getBlock(formID, blockID);
            int x = block[0] + block[2] / 2 + offset_x;
            int y = block[1] + block[3] / 2 + offset_y;
            if (frameID == -1) {
                // 画选择框
                UIAnimations.drawAction(g, actionID, actionSequenceState[actionID], x, y, false);
            } else {
                // 指定动作 指定帧
                UIAnimations.drawFrame(g, actionID, frameID, x, y, false);
            }
        }
    }

    /**
     * selectView 的动画
     */
    public static void drawSLAni(Graphics g, short formID, int blockID) {
        short actionID = m_formData[formID][blockID][B_SL_ACITION];
        short frameID = m_formData[formID][blockID][B_SL_FRAMEID];

        if (m_formData[formID][blockID][B_SL_ANI] >= 0) {
            short[] block = getBlock(formID, blockID);
            int x = block[0] + (block[2] >> 1);
            int y = block[1] + (block[3] >> 1);
            if (frameID == -1) {
                // 画选择框
                UIAnimations.drawAction(g, actionID, actionSequenceState[actionID], x, y, false);
            } else {
                // 指定动作 指定帧
                UIAnimations.drawFrame(g, actionID, frameID, x, y, false);
            }
        }

        if (m_formData[formID][blockID][B_TXT_ID] >= 0) {
        	GameUI.drawTxt(g, m_UIString[m_formData[formID][blockID][B_TXT_ID]], formID, blockID, getAnchor(formID, blockID), GameUI.SEL_FONT_COLOR2);
        }
    }


    /**
     * 让动作在block内绘制 对齐方式是  居中
     */
    public static void drawUIAniInBlock(Graphics g, int formID, int blockID, short[] block) {
        //取居中位置
        short x = (short)(block[0] + (block[2] >> 1));
        short y = (short)(block[1] + (block[3] >> 1));
        drawUIAniInPos(g, formID, blockID, x, y);
    }


    /**
     * 让动作在pos绘制 对齐方式是  居中
     */
    public static void drawUIAniInPos(Graphics g, int formID, int blockID, short x, short y) {
        //动作
        short actionID = m_formData[formID][blockID][B_ACTID];
        //帧
        short frameID = m_formData[formID][blockID][B_FRAMEID];

        //动画帧
        if (frameID == -1) {
            // Any frame ID of -1 plays the action with the shared state row, as in drawUIAni.
            UIAnimations.drawAction(g, actionID, actionSequenceState[actionID], x, y, false);
        } else {
            UIAnimations.drawFrame(g, actionID, frameID, x, y, false);
        }
    }


    //动作只播放一次，播完（或无动画、固定帧）返回true
    public static boolean drawUIAniNoCycle(Graphics g, int formID, int blockID) {
        // Returns true once the action has played to its end and then keeps drawing the last
        // frame; initBlock must reset the state to replay it.
        boolean bAniEnd = false;
        short actionID = m_formData[formID][blockID][B_ACTID];
        short frameID = m_formData[formID][blockID][B_FRAMEID];
        //已定义的动画把它画出来
        if (m_formData[formID][blockID][B_ANIID] >= 0) {
            short[] block = getBlock(formID, blockID);
            int x = block[0] + block[2] / 2;
            int y = block[1] + block[3] / 2;

            //动作帧
            if (frameID < 0) {
                UIAnimations.drawFrame(g, actionID, actionSequenceState[actionID][0], x, y, false);

                //动画结束
                if (actionSequenceState[actionID][0] >= UIAnimations.getSquenceCount(actionID) - 1
                        && actionSequenceState[actionID][1] >= UIAnimations.getDelayCount(actionID, actionSequenceState[actionID][0]) - 1) {
                    bAniEnd = true;
                    return bAniEnd;
                } else {
                    //加一帧
                    UIAnimations.updateActionSquenceController(actionID, actionSequenceState[actionID]);
                }
            } else {
                // A fixed frame counts as finished on the first call.
                UIAnimations.drawFrame(g, actionID, frameID, x, y, false);
                bAniEnd = true;
                return bAniEnd;
            }
        } else {
            // A block with no animation counts as finished at once.
            bAniEnd = true;
            return bAniEnd;
        }
        return bAniEnd;
    }


    /**
     * Resets the playback row of the block's action to frame 0 and delay 0; every block sharing
     * that action ID restarts too.
     */
    public static final void initBlock(int formID, int blockID)
    {
        if (m_formData[formID][blockID][B_ANIID] >= 0)
        {
            short actionID = m_formData[formID][blockID][B_ACTID];
            actionSequenceState[actionID][0] = 0;
            actionSequenceState[actionID][1] = 0;
        }
    }

    //动画只播放一次的block绘制，动画未播完返回false
    public static boolean drawBlockNoCycle(Graphics g, short formID, short blockID, boolean bDrawText)
    {
        // A deleted block counts as finished, so it never holds up a form that is opening.
        if (blockID == -1) {//判断出数据已删除  不要显示了
            System.out.println("ui数据已经被逻辑删除");
            return true;
        }

        if (m_formData[formID][blockID][B_ANIID] >= 0)
        {
            // Returning before the text means the text only appears once the animation has
            // finished.
            if (!drawUIAniNoCycle(g, formID, blockID)) {
                return false;
            }
        }

        // With bDrawText false, a finished block reports true without drawing text.
        if (!bDrawText) return true;

        //否则绘制文本
        if (m_formData[formID][blockID][B_TXT_ID] >= 0)
        {
        	GameUI.drawTxt(g, m_UIString[m_formData[formID][blockID][B_TXT_ID]], formID, blockID, getAnchor(formID, blockID), GameUI.DEF_FONT_COLOR_1);
        }
        return true;
    }
}
