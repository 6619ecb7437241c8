package javax.microedition.rms;

import org.zroidlib.core.DeviceManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for J2ME's javax.microedition.rms.RecordStore: a named store of records numbered from
 * 1, kept as the file "<name>.rms" in the app's private files. The file holds an int count, then
 * each record as an int length and its bytes. Every change is written at once.
 */
public class RecordStore {

    private final File file;

    private final List<byte[]> records = new ArrayList<byte[]>();

    private RecordStore(File file) {
        this.file = file;
    }

    private static File file(String name) {
        return new File(DeviceManager.device.context.getFilesDir(), name + ".rms");
    }

    /**
     * A missing store is created when create is true, and throws FileNotFoundException otherwise.
     */
    public static RecordStore openRecordStore(String name, boolean create) throws IOException {
        RecordStore rs = new RecordStore(file(name));
        if (rs.file.exists()) {
            DataInputStream in = new DataInputStream(new FileInputStream(rs.file));
            try {
                for (int n = in.readInt(); n > 0; n--) {
                    byte[] record = new byte[in.readInt()];
                    in.readFully(record);
                    rs.records.add(record);
                }
            } finally {
                in.close();
            }
        } else if (create) {
            rs.write();
        } else {
            throw new FileNotFoundException("no record store " + name);
        }
        return rs;
    }

    public static void deleteRecordStore(String name) {
        file(name).delete();
    }

    /**
     * Nothing is left to write.
     */
    public void closeRecordStore() {
    }

    public int getNumRecords() {
        return records.size();
    }

    public int addRecord(byte[] data, int offset, int numBytes) throws IOException {
        records.add(Arrays.copyOfRange(data, offset, offset + numBytes));
        write();
        return records.size();
    }

    public void setRecord(int recordId, byte[] data, int offset, int numBytes) throws IOException {
        records.set(recordId - 1, Arrays.copyOfRange(data, offset, offset + numBytes));
        write();
    }

    public byte[] getRecord(int recordId) {
        return records.get(recordId - 1).clone();
    }

    private void write() throws IOException {
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        try {
            out.writeInt(records.size());
            for (byte[] record : records) {
                out.writeInt(record.length);
                out.write(record);
            }
        } finally {
            out.close();
        }
    }
}
