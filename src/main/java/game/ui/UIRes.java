/*
 * Loads the game's binary UI data from Android assets and keeps it in static fields. The
 * constructor records the screen size and its halves, then loadRes parses animation.bin into
 * animation and uiframe.bin into XGameUI.uiManger. Both are stored as animations of frames of
 * 12-short boxes, plus an op list for each box. Bitmaps are loaded lazily per animation into the
 * shared images cache, whose size comes from uiConfig.bin, and are released the same way. Both the
 * load and release walks follow a box's BX_ANIMATION index into animation, so loadRes must run
 * before them.
 */
package game.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UIRes {
public static short SCREEN_W;
public static short SCREEN_H;
public static short SCREEN_W_HALF;
public static short SCREEN_H_HALF;
public static final byte	SCROLL_LEFT					= 0,
				SCROLL_CENTER				= 1,
				SCROLL_RIGHT				= 2,
				SCROLL_H					= 3,
				SCROLL_V					= 4;
public static final short	OP_V_MIRROR             = 0x551,
				OP_H_MIRROR             = 0x552;
public static XAnimation[] animation;	
private static String Res = "res.bin";
private static String AnimationFile = "animation.bin";
private static String UIFrame = "uiframe.bin";
private static String UIConfig = "uiConfig.bin";
public static Bitmap[] images;
/**
 * These are field offsets within one 12-short box record as read by loadRes. BX_PIC selects a
 * bitmap index and BX_ANIMATION a nested animation. In the load and release walks, a negative
 * value in either field means none.
 */
public static byte		PRO_LEN   		= 12,
		BX_PIC    		= 0,
		BX_X		   = 1,
		BX_Y		   = 2,
		BX_W		   = 3,
		BX_H		   = 4,
		BX_OFFSETX	   = 5,
		BX_OFFSETY	   = 6,
		BX_A		   = 7,
		BX_ANIMATION   = 8,
		BX_SCROLL	   = 9,
		BX_OTHER2	   = 10,
		BX_OTHER3	   = 11;
public static Paint paint= new Paint();
public static Matrix matrix = new Matrix();
public int[]        box         = new int[PRO_LEN];
/**
 * This is the size of images, read as the first int of uiConfig.bin the first time
 * loadRes_singleFrame runs.
 */
public static int ImgCount = 0;
public UIRes(Context context,short screen_w,short screen_h){
	SCREEN_W=screen_w;
	SCREEN_H=screen_h;
	// Shifting right by 1 halves the size; for example, a width of 480 gives SCREEN_W_HALF 240.
	SCREEN_W_HALF = (short) (SCREEN_W >> 1);
	SCREEN_H_HALF = (short) (SCREEN_H >> 1);
	loadRes(context);
	
}
/**
 * Opens an asset by name through the context's AssetManager. The caller reads the returned stream
 * and closes it.
 */
public static DataInputStream getDataInputStream(Context context,String fileName){
	InputStream in=null;
	try {
		in= context.getResources().getAssets().open(fileName);
	} catch (IOException e) {
		e.printStackTrace();
	}
	return new DataInputStream(in);
}
// Loads the bitmaps used by an animation, recursing into nested animations.
public static void loadRes_singleFrame(Context context,XAnimation ani) {
     // The cache is created only once, and only its size is read from uiConfig.bin. Later calls
     // reuse the same array, so bitmaps are shared across all animations.
     if(images== null){
    	 DataInputStream dis = getDataInputStream(context,UIConfig);
    	 try{
     	   ImgCount = dis.readInt();
      	  images=new Bitmap[ImgCount];
      	  dis.close();
    	 }catch(IOException e)
    	 {
       	 e.printStackTrace();}
    	 finally{
      	  try {
      		  dis.close();
      	  } catch (IOException e) {
      		  e.printStackTrace();
      	  }
    	 }
     }
    
    // Walks every box of every frame. A bitmap slot is decoded only while it is still null, so a
    // picture used by several boxes or animations is read once.
    for (int j = 0; j < ani.frameCount; j++) {
		for (short i = 0; i < ani.module_box[j].length; i ++) {
		    if (ani.module_box[j][i][UIRes.BX_PIC] >= 0) {
				if(images[ani.module_box[j][i][UIRes.BX_PIC]]==null){
				    images[ani.module_box[j][i][UIRes.BX_PIC]] = loadBitmap(context,ani.module_box[j][i][UIRes.BX_PIC]);
				}
		    }
		    // Recursion loads nested animations too; for example, a box with BX_ANIMATION 3 also
		    // loads every bitmap of animation[3].
		    if (ani.module_box[j][i][UIRes.BX_ANIMATION] >= 0) {
		    	loadRes_singleFrame(context,animation[ani.module_box[j][i][UIRes.BX_ANIMATION]]);
		    }
		}
    }
    
}
/**
 * Mirrors the loader: it recycles each referenced bitmap and nulls its slot, so a later
 * loadRes_singleFrame decodes it again. Slots are shared, so releasing one animation also drops
 * any bitmap another animation uses at the same index.
 */
public static void releaseRes_singleFrame(Context context,XAnimation ani) {
	if(images != null){
	    for (int j = 0; j < ani.frameCount; j++) {
			for (short i = 0; i < ani.module_box[j].length; i ++) {
			    if (ani.module_box[j][i][UIRes.BX_PIC] >= 0) {
					if(images[ani.module_box[j][i][UIRes.BX_PIC]]!=null){
						if(!images[ani.module_box[j][i][UIRes.BX_PIC]].isRecycled())
							images[ani.module_box[j][i][UIRes.BX_PIC]].recycle();
						images[ani.module_box[j][i][UIRes.BX_PIC]]=null;	
					}
			    }
			    if (ani.module_box[j][i][UIRes.BX_ANIMATION] >= 0) {
			    	releaseRes_singleFrame(context, animation[ani.module_box[j][i][UIRes.BX_ANIMATION]]);
			    }
			}
	    }
	}
}
/**
 * Reads the asset pic/uim<index>.bin (for example, index 7 opens pic/uim7.bin) and decodes the
 * remaining bytes with BitmapFactory. It returns null when reading fails or the bytes do not
 * decode.
 */
public static Bitmap loadBitmap(Context context,int index){
	Bitmap bit=null;
	byte imgData[];
	DataInputStream dis = getDataInputStream(context, "pic/uim"+index+".bin");
	try {
		// skip the two-byte header before the image data
        dis.readByte();
        dis.readByte();
		// available() is used as the count of remaining bytes, and that whole remainder is read
		// into one array.
		imgData = new byte[dis.available()];
		dis.readFully(imgData, 0, imgData.length);
		bit = BitmapFactory.decodeByteArray(imgData, 0,imgData.length);
		dis.close();
	} catch (IOException e) {
		e.printStackTrace();
	} finally{
		try {
			dis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	return bit;
}
/**
 * Both files share one layout: an int animation count, then per animation a short frame count. Per
 * frame, the file holds a short fp value and a short box count, then per box 12 shorts followed by
 * a short op count and that many shorts. An IOException is printed and stops parsing of that file
 * only, leaving its array partly filled.
 */
public static void loadRes(Context context) {
		try {
			DataInputStream dis = getDataInputStream(context, AnimationFile);
			int count = dis.readInt();
			animation = new XAnimation[count];
			for (int i = 0; i < count; i++) {
				animation[i] = new XAnimation();
				short frame_count = dis.readShort();
				animation[i].frameCount = frame_count;
				animation[i].fpCount = new short[frame_count];

				animation[i].module_box = new short[frame_count][][];
				animation[i].module_op = new short[frame_count][][];
				for (int j = 0; j < frame_count; j++) {
					animation[i].fpCount[j] = dis.readShort();
					short box_count = dis.readShort();

					animation[i].module_box[j] = new short[box_count][];
					animation[i].module_op[j] = new short[box_count][];
					for (short m = 0; m < box_count; m++) {
						// Box length is fixed at PRO_LEN, so every box in the file must hold
						// exactly 12 shorts, or all later reads fall out of step.
						animation[i].module_box[j][m] = new short[PRO_LEN];
						for (short p = 0; p < PRO_LEN; p++) {
							animation[i].module_box[j][m][p] = dis.readShort();
						}
						// The op list length varies per box and can be zero, which gives an empty
						// array.
						short op_count = dis.readShort();
						animation[i].module_op[j][m] = new short[op_count];

						for (int p = 0; p < op_count; p++) {
							animation[i].module_op[j][m][p] = dis.readShort();

						}
					}
					
				}
			}
			dis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			// Uses the same parse as above, but stores the result in XGameUI.uiManger instead of
			// animation.
			DataInputStream dis = getDataInputStream(context,
					UIFrame);
			int count = dis.readInt();
			XGameUI.uiManger = new XAnimation[count];
			for (int i = 0; i < count; i++) {
				XGameUI.uiManger[i] = new XAnimation();
				short frame_count = dis.readShort();
				XGameUI.uiManger[i].frameCount = frame_count;
				XGameUI.uiManger[i].fpCount = new short[frame_count];

				XGameUI.uiManger[i].module_box = new short[frame_count][][];
				XGameUI.uiManger[i].module_op = new short[frame_count][][];
	
				for (int j = 0; j < frame_count; j++) {
					XGameUI.uiManger[i].fpCount[j] = dis.readShort();
					short box_count = dis.readShort();
					XGameUI.uiManger[i].module_box[j] = new short[box_count][];
					XGameUI.uiManger[i].module_op[j] = new short[box_count][];
					for (short m = 0; m < box_count; m++) {
						XGameUI.uiManger[i].module_box[j][m] = new short[PRO_LEN];
						for (short p = 0; p < PRO_LEN; p++) {
							XGameUI.uiManger[i].module_box[j][m][p] = dis
									.readShort();
						}
						short op_count = dis.readShort();
						XGameUI.uiManger[i].module_op[j][m] = new short[op_count];
						for (int p = 0; p < op_count; p++) {
							XGameUI.uiManger[i].module_op[j][m][p] = dis
									.readShort();
						}
					}
				}
			}
			dis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
