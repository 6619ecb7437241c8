/*
 * Saves and restores game progress and settings in MIDP record stores. saveToRMS has getRMSBytes
 * write a store's static fields into a byte array and saveRMSBytes put it into a numbered record;
 * readFromRMS fetches the record with readRMSBytes and parseRMSBytes writes the values back into
 * the same static fields. PRMS_ROL holds progress and PRMS_CFG holds crack_info and music volume.
 * Write and read order must match field for field, so changing one side alone shifts every later
 * value and older saves then parse wrongly.
 */
package game;

import game.object.XEnemy;
import game.object.XHero;
import game.script.Script;
import game.sound.SoundManager;
import game.ui.GameUI;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

public class Record {

    public final static String DB_ROL = "PRMS_ROL";

    public final static String DB_GAME = "PRMS_GAME";

    public final static String DB_CFG = "PRMS_CFG";

    /**
     * Set by a successful PRMS_ROL save or by readRecordInfo, and cleared by deleteAll; tells
     * whether slot 1 holds progress.
     */
    public static boolean bHadRecord = false;

    /**
     * RMS record ids start at 1, so this is the first record in a store.
     */
    public static final byte RECORD_ID_1 = (byte) 1;

    /**
     * Only PRMS_ROL is removed; PRMS_CFG settings survive.
     */
    public static void deleteAll(){
        try{
            deleteRMS(DB_ROL);
            bHadRecord = false;
        }catch(Exception e){}
    }

    public static void deleteRMS(String dbName){
        RecordStore rs;
        try{
            // Opened without create, so a missing store throws and is only logged; it is closed
            // first because deleteRecordStore refuses a store that is still open.
            rs = RecordStore.openRecordStore(dbName, false);
            if (rs != null){
                rs.closeRecordStore();
                RecordStore.deleteRecordStore(dbName);
            }
        }catch (Exception e){
            System.out.println(">>deleteRMS()-> 删除记录集出错 或 没有找到记录dbName=" + dbName);
        }
    }

    /**
     * 获取存档的数据
     */
    private static byte[] getRMSBytes(String dbName , int recordID , ByteArrayOutputStream baos ,
            DataOutputStream dos) throws Exception{
        // dos must wrap baos, since the result is baos's bytes; any dbName other than PRMS_ROL or
        // PRMS_CFG yields null, which saveRMSBytes fails on and reports as false.
        byte[] data = null;
        // 游戏数据
        if (dbName.equals(DB_ROL)){
            {
                dos.writeByte(CGame.curLevelID);
                // The length goes first so the reader knows how many shorts follow; 20 variates
                // take 4 + 40 bytes.
                dos.writeInt(Script.systemVariates.length);
                for (int i = 0; i < Script.systemVariates.length; i++){
                    dos.writeShort(Script.systemVariates[i]);
                }
                dos.writeInt(XHero.HAVE_MONEY);
                // Eighteen checkpoint bytes follow, six plain, six B and six S, read back in the
                // same order.
                dos.writeByte(GameUI.Checkpoint1_1_x);
                dos.writeByte(GameUI.Checkpoint1_2_x);
                dos.writeByte(GameUI.Checkpoint1_3_x);
                dos.writeByte(GameUI.Checkpoint1_4_x);
                dos.writeByte(GameUI.Checkpoint1_5_x);
                dos.writeByte(GameUI.Checkpoint1_6_x);
                dos.writeByte(GameUI.Checkpoint1_1B_x);
                dos.writeByte(GameUI.Checkpoint1_2B_x);
                dos.writeByte(GameUI.Checkpoint1_3B_x);
                dos.writeByte(GameUI.Checkpoint1_4B_x);
                dos.writeByte(GameUI.Checkpoint1_5B_x);
                dos.writeByte(GameUI.Checkpoint1_6B_x);
                dos.writeByte(GameUI.Checkpoint1_1S_x);
                dos.writeByte(GameUI.Checkpoint1_2S_x);
                dos.writeByte(GameUI.Checkpoint1_3S_x);
                dos.writeByte(GameUI.Checkpoint1_4S_x);
                dos.writeByte(GameUI.Checkpoint1_5S_x);
                dos.writeByte(GameUI.Checkpoint1_6S_x);
                // Item counts take one byte each, so values outside -128..127 come back wrapped.
                dos.writeByte(XHero.HUDUN_COUNT);
                dos.writeByte(XHero.SHIJIAN_COUNT);
                dos.writeByte(XHero.BEIBAO_COUNT);
                // 保存升级数据
                dos.writeInt(CGame.HVAE_COLD_CUNOTS);
                dos.writeByte(XHero.newfzHuoLV);
                dos.writeByte(XHero.newfzBingLV);
                dos.writeByte(XHero.newxcqLV);
                dos.writeByte(Scene.CAT_CHANCE);
                dos.writeInt(XEnemy.xcqtime);
                dos.writeInt(XHero.huoTime);
                dos.writeInt(XHero.bingTime);
                // 保存地图动画1
                dos.writeShort(GameUI.selAniH6_MV_UP);
                // Each of the six animation groups is one short then three booleans, each boolean
                // one byte.
                dos.writeBoolean(GameUI.selAniH6_MV_UP_1);
                dos.writeBoolean(GameUI.selAniH6_MV_UP_2);
                dos.writeBoolean(GameUI.selAniH6_MV_UP_3);
                dos.writeShort(GameUI.selAniH6_XCQ_UP);
                dos.writeBoolean(GameUI.selAniH6_XCQ_UP_1);
                dos.writeBoolean(GameUI.selAniH6_XCQ_UP_2);
                dos.writeBoolean(GameUI.selAniH6_XCQ_UP_3);
                dos.writeShort(GameUI.selAniH6_XCQ_TIME);
                dos.writeBoolean(GameUI.selAniH6_XCQ_TIME_1);
                dos.writeBoolean(GameUI.selAniH6_XCQ_TIME_2);
                dos.writeBoolean(GameUI.selAniH6_XCQ_TIME_3);
                dos.writeShort(GameUI.selAniH6_HS_UP);
                dos.writeBoolean(GameUI.selAniH6_HS_UP_1);
                dos.writeBoolean(GameUI.selAniH6_HS_UP_2);
                dos.writeBoolean(GameUI.selAniH6_HS_UP_3);
                dos.writeShort(GameUI.selAniH6_HS_TIME);
                dos.writeBoolean(GameUI.selAniH6_HS_TIME_1);
                dos.writeBoolean(GameUI.selAniH6_HS_TIME_2);
                dos.writeBoolean(GameUI.selAniH6_HS_TIME_3);
                dos.writeShort(GameUI.selAniH6_BS_UP);
                dos.writeBoolean(GameUI.selAniH6_BS_UP_1);
                dos.writeBoolean(GameUI.selAniH6_BS_UP_2);
                dos.writeBoolean(GameUI.selAniH6_BS_UP_3);
                dos.writeShort(GameUI.selAniH6_BS_TIME);
                dos.writeBoolean(GameUI.selAniH6_BS_TIME_1);
                dos.writeBoolean(GameUI.selAniH6_BS_TIME_2);
                dos.writeBoolean(GameUI.selAniH6_BS_TIME_3);
                dos.writeInt(CGame.HVAE_CAT_CUNOTSS);
                dos.writeByte(GameUI.jiekaikuanka1);
                dos.writeByte(GameUI.jiekaikuanka2);
                dos.writeBoolean(GameUI.Checkpoint1_1);
                dos.writeBoolean(GameUI.Checkpoint1_1B);
                dos.writeBoolean(GameUI.Checkpoint1_1S);
                // Music volume is also stored in PRMS_CFG; whichever store is read last sets
                // SoundManager.volumeMusic.
                dos.writeByte(SoundManager.volumeMusic);
                dos.writeByte(SoundManager.yinxiaoSize);
                dos.writeByte(GameUI.jinbibieshu);
                dos.writeBoolean(GameUI.sffuqian);
                // toByteArray is taken only after all writes, so it holds the full record.
                data = baos.toByteArray();
            }
            // 配置数据
        }else if (dbName.equals(DB_CFG)){
            {
                // The config record is two bytes: the crack_info bit set and the music volume.
                dos.writeByte(GameInfo.crack_info);
                dos.writeByte(SoundManager.volumeMusic);
                data = baos.toByteArray();
            }
        }else{
            data = null;
        }
        return data;
    }

    // 解析存档的数据
    private static boolean parseRMSBytes(String dbName , int recordID , DataInputStream dis)
            throws Exception{
        // 游戏数据
        if (dbName.equals(DB_ROL)){
            {
                // Must mirror getRMSBytes exactly; a stream that ends early throws EOFException,
                // which readFromRMS catches, leaving fields before that point already overwritten.
                CGame.curLevelID = dis.readByte();
                // Reads as many shorts as the saved count says into the current array; a count
                // above Script.systemVariates.length throws after filling it, and a smaller one
                // leaves later entries unchanged.
                int size = dis.readInt();
                for (int i = 0; i < size; i++){
                    Script.systemVariates[i] = dis.readShort();
                }
                XHero.HAVE_MONEY = dis.readInt();
                GameUI.Checkpoint1_1_x = dis.readByte();
                GameUI.Checkpoint1_2_x = dis.readByte();
                GameUI.Checkpoint1_3_x = dis.readByte();
                GameUI.Checkpoint1_4_x = dis.readByte();
                GameUI.Checkpoint1_5_x = dis.readByte();
                GameUI.Checkpoint1_6_x = dis.readByte();
                GameUI.Checkpoint1_1B_x = dis.readByte();
                GameUI.Checkpoint1_2B_x = dis.readByte();
                GameUI.Checkpoint1_3B_x = dis.readByte();
                GameUI.Checkpoint1_4B_x = dis.readByte();
                GameUI.Checkpoint1_5B_x = dis.readByte();
                GameUI.Checkpoint1_6B_x = dis.readByte();
                GameUI.Checkpoint1_1S_x = dis.readByte();
                GameUI.Checkpoint1_2S_x = dis.readByte();
                GameUI.Checkpoint1_3S_x = dis.readByte();
                GameUI.Checkpoint1_4S_x = dis.readByte();
                GameUI.Checkpoint1_5S_x = dis.readByte();
                GameUI.Checkpoint1_6S_x = dis.readByte();
                XHero.HUDUN_COUNT = dis.readByte();
                XHero.SHIJIAN_COUNT = dis.readByte();
                XHero.BEIBAO_COUNT = dis.readByte();
                // 读取升级数据
                CGame.HVAE_COLD_CUNOTS = dis.readInt();
                XHero.newfzHuoLV = dis.readByte();
                XHero.newfzBingLV = dis.readByte();
                XHero.newxcqLV = dis.readByte();
                Scene.CAT_CHANCE = dis.readByte();
                XEnemy.xcqtime = dis.readInt();
                XHero.huoTime = dis.readInt();
                XHero.bingTime = dis.readInt();
                // 地图动画1
                GameUI.selAniH6_MV_UP = dis.readShort();
                GameUI.selAniH6_MV_UP_1 = dis.readBoolean();
                GameUI.selAniH6_MV_UP_2 = dis.readBoolean();
                GameUI.selAniH6_MV_UP_3 = dis.readBoolean();
                GameUI.selAniH6_XCQ_UP = dis.readShort();
                GameUI.selAniH6_XCQ_UP_1 = dis.readBoolean();
                GameUI.selAniH6_XCQ_UP_2 = dis.readBoolean();
                GameUI.selAniH6_XCQ_UP_3 = dis.readBoolean();
                GameUI.selAniH6_XCQ_TIME = dis.readShort();
                GameUI.selAniH6_XCQ_TIME_1 = dis.readBoolean();
                GameUI.selAniH6_XCQ_TIME_2 = dis.readBoolean();
                GameUI.selAniH6_XCQ_TIME_3 = dis.readBoolean();
                GameUI.selAniH6_HS_UP = dis.readShort();
                GameUI.selAniH6_HS_UP_1 = dis.readBoolean();
                GameUI.selAniH6_HS_UP_2 = dis.readBoolean();
                GameUI.selAniH6_HS_UP_3 = dis.readBoolean();
                GameUI.selAniH6_HS_TIME = dis.readShort();
                GameUI.selAniH6_HS_TIME_1 = dis.readBoolean();
                GameUI.selAniH6_HS_TIME_2 = dis.readBoolean();
                GameUI.selAniH6_HS_TIME_3 = dis.readBoolean();
                GameUI.selAniH6_BS_UP = dis.readShort();
                GameUI.selAniH6_BS_UP_1 = dis.readBoolean();
                GameUI.selAniH6_BS_UP_2 = dis.readBoolean();
                GameUI.selAniH6_BS_UP_3 = dis.readBoolean();
                GameUI.selAniH6_BS_TIME = dis.readShort();
                GameUI.selAniH6_BS_TIME_1 = dis.readBoolean();
                GameUI.selAniH6_BS_TIME_2 = dis.readBoolean();
                GameUI.selAniH6_BS_TIME_3 = dis.readBoolean();
                CGame.HVAE_CAT_CUNOTSS = dis.readInt();
                GameUI.jiekaikuanka1 = dis.readByte();
                GameUI.jiekaikuanka2 = dis.readByte();
                GameUI.Checkpoint1_1 = dis.readBoolean();
                GameUI.Checkpoint1_1B = dis.readBoolean();
                GameUI.Checkpoint1_1S = dis.readBoolean();
                SoundManager.volumeMusic = dis.readByte();
                SoundManager.yinxiaoSize = dis.readByte();
                GameUI.jinbibieshu = dis.readByte();
                GameUI.sffuqian = dis.readBoolean();
                return true;
            }
            // 配置数据
        }else if (dbName.equals(DB_CFG)){
            {
                // OR-ed in, so bits already set in memory are kept and saved ones are added; for
                // example memory 0x01 and saved 0x08 give 0x09.
                GameInfo.crack_info |= dis.readByte();
                SoundManager.volumeMusic = dis.readByte();
            }
        }
        // Also reached for an unrecognised dbName, which reads nothing.
        return true;
    }

    public static boolean saveToRMS(String dbName , int recordID){
        try{
            // A fresh stream per save, so no bytes from an earlier save carry over.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);
            byte[] data = getRMSBytes(dbName, recordID, baos, dos);
            boolean saved = saveRMSBytes(dbName, recordID, data);
            baos.close();
            // Returns false when serialising or storing fails; bHadRecord turns true only for a
            // stored PRMS_ROL record.
            if (saved && dbName.equals(DB_ROL)) {
                bHadRecord = true;
            }
            return saved;
        }catch (Exception ex){
            ex.printStackTrace();
            return false;
        }
    }

    public static boolean readFromRMS(String dbName , int recordID){
        boolean result = false;
        try{
            byte[] data = readRMSBytes(dbName, recordID);
            // A one-byte record is a placeholder from saveRMSBytes, so only a length above 1
            // counts as real data; a missing record returns false without touching state.
            if (data != null && data.length > 1){
                DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data));
                result = parseRMSBytes(dbName, recordID, dis);
                dis.close();
            }else{
                result = false;
            }
        }catch (Exception ex){
            ex.printStackTrace();
            result = false;
        }
        return result;
    }

    // 保存存档
    private static boolean saveRMSBytes(String dbName , int recordID , byte[] data){
        boolean result = false;
        try{
            RecordStore rs = RecordStore.openRecordStore(dbName, true);
            if (rs != null){
                // setRecord needs the id to exist, so one-byte placeholders are added until the
                // count reaches recordID. Example: an empty store and recordID 1 adds one
                // placeholder with id 1, then overwrites it; recordID 3 would add three.
                while (rs.getNumRecords() < recordID){
                    rs.addRecord(new byte[1], 0, 1);
                }
                // data must be non-null here; a null from getRMSBytes throws, is caught and
                // returns false.
                rs.setRecord(recordID, data, 0, data.length);
                rs.closeRecordStore();
                result = true;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return result;
    }

    // 读取存档
    private static byte[] readRMSBytes(String dbName , int recordID){
        byte[] data = null;
        try{
            // Opening with create means a first read makes an empty store, whose record count of 0
            // then gives null.
            RecordStore rs = RecordStore.openRecordStore(dbName, true);
            if (rs != null && rs.getNumRecords() >= recordID){
                data = rs.getRecord(recordID);
            }
            // Closed on both paths so the store is not left open for later opens or deletes.
            if (rs != null) {
                rs.closeRecordStore();
            }
        }catch (Exception ex){
            ex.printStackTrace();
            data = null;
        }
        return data;
    }

    public static final void readRecordInfo(){
        // Reading slot 1 also loads all saved progress into the static fields as a side effect.
        bHadRecord = readFromRMS(DB_ROL, RECORD_ID_1);
    }

}
