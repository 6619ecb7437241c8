/*
 * Loads binary resource tables into static fields and keeps crack_info, a bit set of runtime
 * checks. init reads c1.bin first because checkCrack walks its class_name rows, setting a bit for
 * each row from index 1 that Class.forName resolves, while checkConn sets bit 0 from an object's
 * class. isJarRunOnEmulator combines bits 2 and 3 with a memory test. The other readers fill help,
 * about, list, crafting, achievement and book data, each printing and swallowing its own read
 * errors.
 */
package game;

import com.util.Tools;
import com.util.dDebug;

import java.io.DataInputStream;
import java.io.IOException;

public class GameInfo {
    
    public static final String class_name_bin = "/res/c1.bin";

    /**
     * Each of these constants is both a bit position in crack_info and a row index in class_name.
     */
    public final static byte msconn = 0;

    public final static byte midlet = 1;

    public final static byte e_apl = 2;

    public final static byte e_emu = 3;

    public final static byte x_con = 4;

    public final static byte x_msg = 5;

    public final static byte x_con2 = 6;

    public static byte[][] class_name = null;

    public static byte crack_info = 0;
    
    public static boolean isCheckJarRunOnEmulator = true;
    
    public static boolean bHaveList = false;

    /**
     * checkCrack must follow loadC1_bin, because on a null class_name its loop would throw.
     */
    public static void init(){
        loadC1_bin();     
        checkCrack();
        readHAInfo();
        readCheckJarRunOnEmulatorSwitch();
    }
    
    public static void loadC1_bin(){
        // c1.bin layout: a short row count, then each row as a short length and its bytes, stored
        // bitwise inverted and flipped back with ~, then a short count of UTF tips for
        // CGame.TIP_INFO.
        DataInputStream dis = new DataInputStream(Tools.getResourceAsStream(class_name_bin));
        try{
            class_name = new byte[dis.readShort()][];
            
            for (short i = 0; i < class_name.length; i++) {
                class_name[i] = new byte[dis.readShort()];
                for (short j = 0; j < class_name[i].length; j++) {
                    class_name[i][j] = dis.readByte();
                    class_name[i][j] = (byte) ~class_name[i][j];
                }
            }
            
            int len = dis.readShort();
            CGame.TIP_INFO = new String[len];
            for (int i = 0; i < CGame.TIP_INFO.length; i++)
                CGame.TIP_INFO[i] = dis.readUTF();          
        }catch(IOException ex){
            ex.printStackTrace();
        }
    }

    public final static String ha_bin = "/res/zj6.bin";
    public static String str_help, str_about;

    public static void readHAInfo(){
        // zj6.bin holds two blocks, each an int count and that many UTF chunks, joined in order
        // into str_help and then str_about through one emptied StringBuffer.
        DataInputStream dis = new DataInputStream(Tools.getResourceAsStream(ha_bin));
        try{
            int len = dis.readInt();
            StringBuffer sb = new StringBuffer();
            for (int j = 0; j < len; j++)
                sb.append(dis.readUTF());
            str_help = sb.toString();

            sb.delete(0, sb.length());
            len = dis.readInt();
            str_about = new String();
            dDebug.debugInfo(("strAbout len =" + len));
            for (int j = 0; j < len; j++)
                sb.append(dis.readUTF());
            str_about = sb.toString();
            dis.close();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * True when bit 2 or bit 3 of crack_info is set, or else when totalMemory is exactly 8000000;
     * for example crack_info 0x08 gives true without the memory test.
     */
    public static final boolean isJarRunOnEmulator(){
        boolean flag = false;
        flag |= (crack_info & (1 << e_emu)) != 0;
        flag |= (crack_info & (1 << e_apl)) != 0;
        if(flag == false)  {
            if(Runtime.getRuntime().totalMemory() == 8000000){
                flag = true;
            }
        }
        return flag;
    }
    
    public static final void readCheckJarRunOnEmulatorSwitch(){
        try{
            DataInputStream dis = new DataInputStream(Tools.getResourceAsStream("/res/zje.bin"));
            // Only the byte 0x39 turns the check off; an unreadable file keeps the current value,
            // true by default.
            isCheckJarRunOnEmulator = dis.readByte() != 0x39;
        }catch(Exception e){
            dDebug.error("！！！！导入检测文件异常！！！！检查此文件");
        }
    }
    
    public static final void checkCrack(){
        // Scans only while crack_info is still 0, so any bit set earlier blocks the whole scan;
        // row 0 is left to checkConn.
        if (crack_info == 0) {
            boolean flag = false;
            for (byte idx = 1; idx < class_name.length; idx++) {     
                try {
                    flag = Class.forName(new String(class_name[idx])) != null | !flag;
                    crack_info |= 1 << idx;
                } catch (Exception e) {}
            }
        }
    }
    
    public static final void checkConn(Object obj){
        // Acts only while bit 0 is clear. A null object, or one whose class differs from the class
        // named in row 0, sets it; a match or a lookup failure leaves crack_info unchanged.
        if ((crack_info & (1 << msconn)) == 0) {
            boolean flag = true;    
            try {
                if (obj == null) {
                    flag = true;
                } else {
                    flag = obj.getClass().equals(Class.forName(new String(class_name[msconn])));
                    flag = !flag;
                }
                crack_info = flag ? (byte) (crack_info | (1 << msconn) ) : crack_info;
            } catch (Exception e) {}
        }
    }
    
    public final static String list_bin = "/res/list.bin";
    public static String[] str_list;
    public static String[] list_Info;
  
    public static boolean readGameListInfo(){
        boolean result = false;
        DataInputStream dis = new DataInputStream(Tools.getResourceAsStream(list_bin));
        try{
            // True only when the first count is above zero and both string blocks read fully; a
            // count of zero or less leaves both arrays untouched.
            int len = dis.readInt();
            if (len > 0) {
                str_list = new String[len];
                dDebug.debugInfo(("list len =" + len));
                for (int j = 0; j < len; j++) {
                    str_list[j] = dis.readUTF();
                    dDebug.debugInfo(("helps[" + j + "]=" + str_list[j]));
                }
                /*读取显示内容*/
                len = dis.readInt();
                list_Info = new String[len];
                dDebug.debugInfo(("listShowInfo =" + len));
                for (int j = 0; j < len; j++) {
                    list_Info[j] = dis.readUTF();
                    dDebug.debugInfo(("listShowInfo[" + j + "]=" + list_Info[j]));
                }
                dis.close();
                result = true;
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
        
        return result;
    }
    
    public static short[][] makeInfo = null;
    public static short book_num = 0x00;
    public static byte[] bookId = null;
    public static String[] bookDesc = null;
    public static String[] bookLoot = null;
    
    public static void readD1Info(){
        try{
            // d1.bin order: crafting rows (a short count, then per row a short length and its
            // shorts), the achievement count with three UTF strings each, then book_num byte ids,
            // descriptions and loot strings.
            DataInputStream dis = new DataInputStream(Tools.getResourceAsStream("/res/d1.bin"));
            makeInfo = new short[dis.readShort()][];
            for (byte i = 0; i < makeInfo.length; i++) {
                makeInfo[i] = new short[dis.readShort()];
                for (byte n = 0; n < makeInfo[i].length; n++) 
                    makeInfo[i][n] = dis.readShort();   
            }
            AchievementRecord.ach_num = dis.readShort();
            AchievementRecord.ach_desc = new String[AchievementRecord.ach_num * 3];
            AchievementRecord.achievement_finished = new boolean[AchievementRecord.ach_num];
            for(byte t=0; t < AchievementRecord.ach_desc.length; t++)
                AchievementRecord.ach_desc[t] = dis.readUTF();
            
            book_num = dis.readShort();
            bookId = new byte[book_num];
            for(byte i = 0;i<book_num;i++){
            	bookId[i] = dis.readByte();
            }
            
            bookDesc = new String[book_num];
            for(byte i = 0;i<book_num;i++){
            	bookDesc[i] = dis.readUTF();
            }
            
            bookLoot = new String[book_num];
            for(byte i = 0;i<book_num;i++){
            	bookLoot[i] = dis.readUTF();
            }
            dis.close();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    
    /**
     * Linear search on each row's first element; returns the whole row, or null if none matches.
     * Needs readD1Info to have run first.
     */
    public static short[] getMakeInfo(short id){
        for(byte i=0 ; i<makeInfo.length ;i++){
            if(id == makeInfo[i][0]){
               return makeInfo[i];
            }
        }
        return null;
    }
    
}
