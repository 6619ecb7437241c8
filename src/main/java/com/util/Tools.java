/*
 * Static helpers for a MIDP game: length-prefixed array serialization over data streams, integer
 * fixed-point trigonometry and geometry, sorting of short arrays, and drawing on a screen the code
 * treats as 800x480 (clips are reset to that size and effects are centred on 400,240). setTransImg
 * builds a 240x240 ARGB tile into the shared transImg only when its type or value changes.
 * fillPolygon, the window and tip frames built on it, and fillScrennTransImg all draw that tile,
 * so whichever tile was built last is the one drawn. Text routines walk strings one character at a
 * time, advancing 6 pixels for characters below 127 and 12 otherwise. They interpret bracketed
 * tags and return the height used, so callers can scroll. Stateful effects (rotary cut, window
 * opening, text paging) need their setup call before their per-frame draw call.
 */
package com.util;

import com.font.FontDrawer;

import game.CGame;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.zroidlib.core.DeviceManager;

/**
 * All members are static; module-wide state lives in static fields such as the cached tiles, the
 * rotary-cut angles, OPEN_STEP and the text paging cursor.
 */
public final class Tools
{
	//写数组
	public static final void writeArrayByte(DataOutputStream dos ,byte[]value)throws Exception
	{
		// Format: a 4-byte length followed by one byte per element; readArrayByte reads exactly
		// this layout, so the two must stay in step.
		dos.writeInt(value.length);
		for(int i=0;i<value.length;i++)
		{
			dos.writeByte(value[i]);
		}
	}
	//读数组
	public static final byte[] readArrayByte(DataInputStream dis)throws Exception
	{
		// The length comes from the stream: a negative value makes the allocation throw
		// NegativeArraySizeException, and a short stream makes readByte throw EOFException.
		byte[] result = new byte[dis.readInt()];
		for(int i=0;i<result.length;i++)
		{
			result[i] = dis.readByte();
		}
		return result;
	}

	//写二维数组
	public static final void writeArrayByte_2D(DataOutputStream dos ,byte[][]value)throws Exception{
		// Outer count as an int, then each row in writeArrayByte's format, so rows may differ in
		// length.
		dos.writeInt(value.length);
		for(int i=0;i<value.length;i++){
			writeArrayByte(dos,value[i]);
		}
	}
	//读二维数组
	public static final byte[][] readArrayByte_2D(DataInputStream dis)throws Exception{
		// Rows are allocated one by one by readArrayByte, giving a ragged array that matches what
		// was written.
		byte[][] result=new byte[dis.readInt()][];
		for(int i=0;i<result.length;i++){
			result[i]=readArrayByte(dis);
		}
		return result;
	}

	// 写short数组
	public static final void writeShortArray(DataOutputStream dos, short[] arr)throws Exception {
		// Unlike the byte variants, short and int arrays use a 2-byte length prefix; writeShort
		// keeps only the low 16 bits, so lengths must stay within 32767 for readShortArr to read
		// them back.
		dos.writeShort(arr.length);
		for (short i = 0; i < arr.length; i++) {
			dos.writeShort(arr[i]);
		}
	}
	// 读short数组
	public static final short[] readShortArr(DataInputStream dis)throws Exception {
		// readShort is signed, so a prefix above 32767 comes back negative and the allocation
		// throws.
		short[] temp = new short[dis.readShort()];
		for (short i = 0; i < temp.length; i++) {
			temp[i] = dis.readShort();
		}
		return temp;
	}

	// 写二层short数组
	public static final void writeShortArray_2D(DataOutputStream dos, short[][] arr)throws Exception {
		// Outer count as a short, then each row as writeShortArray writes it.
		dos.writeShort(arr.length);
		for (short i = 0; i < arr.length; i++) {
			writeShortArray(dos,arr[i]);
		}
	}
	// 读二层short数组
	public static final short[][] readShortArr_2D(DataInputStream dis)throws Exception {
		// Mirror of writeShortArray_2D: a short row count, then readShortArr for each row.
		short[][] temp = new short[dis.readShort()][];
		for (short i = 0; i < temp.length; i++) {
			temp[i]=readShortArr(dis);
		}
		return temp;
	}



	// 写int数组
	public static final void writeIntArray(DataOutputStream dos, int[] arr)
	throws Exception {
		// Short length prefix, then 4 bytes per element; element values keep their full int range,
		// and only the count is limited to 32767.
		dos.writeShort(arr.length);
		for (short i = 0; i < arr.length; i++) {
			dos.writeInt(arr[i]);
		}
	}
	// 读int数组
	public static final int[] readIntArr(DataInputStream dis) throws Exception {
		// Reads the layout of writeIntArray: a signed short count, then that many ints.
		int[] temp = new int[dis.readShort()];
		for (short i = 0; i < temp.length; i++) {
			temp[i] = dis.readInt();
		}
		return temp;
	}

	// 写二层int数组
	public static final void writeIntArray_2D(DataOutputStream dos, int[][] arr)
	throws Exception {
		// Short row count, followed by each row in writeIntArray format.
		dos.writeShort(arr.length);
		for (short i = 0; i < arr.length; i++) {
			writeIntArray(dos,arr[i]);
		}
	}
	// 读二层int数组
	public static final int[][] readIntArr_2D(DataInputStream dis)
	throws Exception {
		// Each row is read with its own length, so the result may be ragged.
		int[][] temp = new int[dis.readShort()][];
		for (short i = 0; i < temp.length; i++) {
			temp[i]=readIntArr(dis);
		}
		return temp;
	}
    //取时间的秒、分、时
	public final static byte TIME_S =0;
	public final static byte TIME_M =1;
	public final static byte TIME_H =2;
	/**
	 * Splits a millisecond duration into clock fields: seconds 0-59, minutes 0-59, and hours not
	 * wrapped at 24. Example: 3725000 ms is 3725 s, so TIME_S gives 5, TIME_M gives 2 and TIME_H
	 * gives 1. Any other type returns 0.
	 */
	public static int getTime(byte type,long time){
		long sec = time /1000;
		int i=0;
		switch(type){
		case TIME_S:
			i = (int) (sec%60);
			break;
		case TIME_M:
			i = (int) ((sec%3600)/60);
			break;
		case TIME_H:
			i = (int) (sec/3600);
			break;
		}
		return i;
	}


	/**
	 * Assembles length bytes starting at offset into a big-endian integer; the mask 255<<mbit
	 * drops the sign extension each byte picks up when widened to int. Lengths 1 and 2 are then
	 * sign-extended from byte or short; other lengths are not. Example: bytes 0xFF, 0xFE with
	 * length 2 build 0xFFFE, which the short cast turns into -2.
	 */
	public final static int readFromByteArray(byte[] data,int offset,int length)
	{
		int param = 0;
		int mbit = 0;

		for( int i = length - 1;i >= 0;i-- )
		{
			// mbit is 0 for the last byte and grows by 8 toward the first, so data[offset] lands
			// in the highest position.
			mbit = (length - i - 1) << 3;
			param |= (((int)(data[offset + i])) << mbit) & (255 << mbit);
		}
		switch( length )//对于byte类型和short类型读出的数据的符号处理
		{
		case 1:
			param = (int)((byte)param);
			break;
		case 2:
			param = (int)((short)param);
			break;
		default:
			break;
		}
		return param;
	}


    //random get number under 100
    public static final Random ran = new Random();
    /**
     * Returns a value from 0 to 99 drawn from the shared generator ran.
     */
    public static final byte random(){
        return (byte) (Math.abs(ran.nextInt())%100);
    }
    /**
     * The value lies in 0..max-1 before the cast to byte.
     */
    public static final byte random(int max){
    	return (byte) (Math.abs(ran.nextInt())%max);
    }
    /**
     * Inclusive range: the modulus max-min+1 gives 0..max-min, which is then shifted by min.
     * Example: random(3,5) yields 3, 4 or 5.
     */
    public static short random(int min,int  max){
        return (short) ((Math.abs(ran.nextInt()))%(max-min+1)+min);
    }






	/*************load Image**************/
	//加载图片
	public static final Image loadImage(String pictureName){
		// Builds the resource path /res/<name>.png. Any exception is swallowed and null is
		// returned, so callers that use the result directly, such as initImgNum, throw
		// NullPointerException when a file is absent.
		Image img = null;
		try{
			img=Image.createImage("/res/"+pictureName+".png");
		}catch(Exception e){}
		return img;
	}





    /******************alpha buffer*********************/
    private static Image alphaBuffer = null;
    /**
     * Colour the cached alphaBuffer was built with; alphaBuffer_size is the tile's edge in pixels.
     */
    private static int alphaBuffer_value = 0;
    private static byte alphaBuffer_size = 32;
    //以指定颜色填充矩形
    public static final void fillRect(Graphics g,int x,int y ,int w ,int h ,int alphaColor){

		// Saves and restores the current colour so the caller's colour state is unchanged;
		// setColor takes RGB only, so the top byte of alphaColor has no effect here.
		int preColor = g.getColor();
    	g.setColor(alphaColor);
    	g.fillRect(x,y,w,h);
    	g.setColor(preColor);
    }
    //用图片平铺填充区域
    public static final void fillRectByImg(Graphics g,Image img,int x,int y ,int w ,int h){
		// Tiles img in rows from the rectangle's top-left, with the clip trimming the last partial
		// tile in each direction. The clip is then set to the full 800x480 screen, not to the
		// caller's earlier clip.
		int img_w = img.getWidth();
		int img_h = img.getHeight();
		short d_w=0;
		short d_h=0;
		g.setClip(x,y,w,h);
        while (d_h < h) {
        	while (d_w < w) {
        		g.drawImage(img, x + d_w, y + d_h, Graphics.TOP | Graphics.LEFT);
        		d_w += img_w;
        	}
        	d_w = 0;
        	d_h += img_h;
        }
		g.setClip(0, 0, 800, 480);

    }
    //画全屏透明到屏幕
    public static final byte trans_type_alpha = 1;
    public static final byte trans_type_layer_round = 2;
    public static final byte trans_type_layer_alpha = 3;
    /**
     * Edge length of the square transImg tile; fillScrennTransImg places four copies around the
     * screen centre, covering a 480x480 square.
     */
    public static final short transImg_size = 240;//透明图单边大小
    public static Image transImg = null;
    /**
     * Cache key for transImg; the initial -1 differs from every trans_type constant, so the first
     * setTransImg call always builds a tile.
     */
    public static byte curTransTypeMark= -1;
    public static int curTransValue= -1;
    /**
     * Despite the name, this fills an axis-aligned rectangle. It makes transImg a solid alphaColor
     * tile, whose top byte acts as alpha, and tiles it over the area. That replaces whatever tile
     * setTransImg last built, which fillScrennTransImg also draws.
     */
    public static final void fillPolygon(Graphics g,int x,int y ,int w ,int h ,int alphaColor){
    	setTransImg(trans_type_alpha,alphaColor);
    	fillRectByImg(g, transImg, x, y, w, h);
    }
    //画多边形
    public static final void fillPolygonByAlphaBuff(Graphics g, short x, short y, short w, short h, int alphaColor) {
        // alphaBuffer is a separate 32x32 cache keyed on alphaColor and rebuilt only when the
        // colour changes, so this path leaves transImg untouched.
        if (alphaBuffer == null || alphaColor != alphaBuffer_value)
        {
        	alphaBuffer = null;
        	int[] temp = new int[alphaBuffer_size * alphaBuffer_size];
        	for (int i = temp.length - 1; i >= 0; i--)
        	{
        		temp[i] = alphaColor;
        	}
			// processAlpha is true, so the top byte of alphaColor becomes per-pixel alpha.
			alphaBuffer = Image.createRGBImage(temp, alphaBuffer_size, alphaBuffer_size, true);
			alphaBuffer_value = alphaColor;
        }
        short d_w = 0,
            d_h = 0;
        g.setClip(x, y, w, h);
        while (d_h < h) {
            while (d_w < w) {
            	g.drawImage(alphaBuffer, x + d_w, y + d_h, Graphics.TOP | Graphics.LEFT);
            	d_w += (short) alphaBuffer_size;
            }
            d_w = 0;
            d_h += (short) alphaBuffer_size;
        }
        g.setClip(0, 0, 800, 480);
    }
    //绘制多边形窗口
    public static final void fillPolygonWindow(Graphics g, short[] block, int alphaColor, int boderColor){
    	// block holds x, y, width and height in elements 0 to 3.
    	fillPolygon(g, block[0], block[1], block[2], block[3], alphaColor);
    }
    //带alpha fill数据
    public static final void fillRect(Graphics g, int[] block,int alphaColor){
    	// Here the rectangle starts at index 1: elements 1 to 4 are x, y, width and height.
    	fillRect(g,block[1],block[2],block[3],block[4], alphaColor);
    }
    /**
     * area holds two corner points x0, y0, x1, y1 in either order. Each axis picks its bounds by
     * comparing the corners, and edges count as inside. Example: area {10,20,0,0} contains (5,20).
     */
    public static final boolean isPointInRect(short x,short y,short[] area){
    	return (area[0]>area[2]?x<=area[0]&&x>=area[2]:x>=area[0]&&x<=area[2]) && (area[1]>area[3]?y<=area[1]&&y>=area[3]:y>=area[1]&&y<=area[3]);
	}
    /**
     * Both rectangles are x0, y0, x1, y1 with x0<=x1 and y0<=y1. They count as disjoint only if
     * one lies wholly beyond the other on some axis, so shared edges count as intersecting. A null
     * on either side returns false.
     */
    public static final boolean isRectIntersect(short[] rect0,int[] rect1) {
        if (rect0 == null || rect1 == null) {
            return false;
        }
        if (rect0[0] > rect1[2] || rect1[0] > rect0[2] || rect0[1] > rect1[3] || rect1[1] > rect0[3]) {
            return false;
        }
        return true;
    }

    /**
     * Returns the direction of (x,y) in whole degrees using integer maths only. The smaller of |x|
     * and |y| is divided by the larger, scaled by 4096, and looked up in TAN for 0-45 degrees. The
     * result is mirrored to 45-90 when |y| > |x|, then moved into its quadrant. Example: (2,1)
     * gives tan 2048, findAngle returns 27, and with both signs positive the result is 27; (-2,1)
     * gives 153. x of 0 is handled first, so (0,0) gives 270.
     */
    public static final int arcTan(int x, int y) {
	    if (x == 0) {
	        return y > 0 ? 90 : 270;
	    }

	    int a = x < 0 ? -x : x;

	    if (y == 0) {
	        return x > 0 ? 0 : 180;
	    }
	    int b = y < 0 ? -y : y;
	    int tan;
	    int angle;

	    // Dividing the smaller magnitude by the larger keeps the ratio at most 4096, inside the
	    // table range; both are non-zero here, so there is no division by zero.
	    if (a >= b) {
	        tan = (b << MATH_DATA_FRACTION_BITS) / a;
	        angle = findAngle(tan);
	    } else {
	        tan = (a << MATH_DATA_FRACTION_BITS) / b;
	        angle = 90 - findAngle(tan);
	    }

	    // Quadrant fold: x>=0 with y<0 becomes 360-angle, x<0 with y>=0 becomes 180-angle, and
	    // both negative becomes 180+angle.
	    if (x >= 0) {
	        if (y < 0) {
	            angle = 360 - angle;
	        }
	    } else {
	        if (y >= 0) {
	            angle = 180 - angle;
	        } else {
	            angle = angle + 180;
	        }
	    }

	    return angle;
	}

	/**
	 * Midpoint and upper index of the TAN range that findAngle searches.
	 */
	private static final byte TAN_TABLE_MAX_HALF = 22;

	private static final byte TAN_TABLE_MAX = 44;

	/**
	 * Halving search over TAN. An entry above tan moves end down to mid; otherwise front moves up
	 * to mid. The step halves from 11 down to 0, and then the closer of TAN[front] and TAN[end]
	 * wins. arcTan treats the returned index as degrees. Example: tan 2048 ends with front 26
	 * (1998) and end 27 (2087); 2087 is nearer, so 27 is returned.
	 */
	private static final int findAngle(int tan) {
	    int front = 0;
	    int mid = TAN_TABLE_MAX_HALF;
	    int end = TAN_TABLE_MAX;
	    int halfunit = TAN_TABLE_MAX_HALF;

	    while (halfunit > 0) {
	        halfunit >>= 1;

	        if (TAN[mid] > tan) {
	            end = mid;
	            mid -= halfunit;
	        } else {
	            front = mid;
	            mid += halfunit;
	        }
	    }

	    if (TAN[end] - tan < tan - TAN[front]) {
	        front = end;
	    }
	    return front;
	}

	/**
	 * Fixed-point scale shared by arcTan's ratio and lenSin: values are multiplied by 4096 (2^12)
	 * and shifted back down after multiplying.
	 */
	private static final int MATH_DATA_FRACTION_BITS = 12;

	/**
	 * Returns len*sin(angle) for angle in degrees 0-360, folding into the 0-90 table range. 91-180
	 * reads SIN[180-a], and angles above 180 negate the mirrored value. Example: lenSin(100, 30)
	 * is (2048*100)>>12 = 50, and lenSin(100, 210) is -50. Angles below 0 or above 360 index
	 * outside SIN and throw.
	 */
	public static final int lenSin(int len, int angle) {
		int a = angle;
	    return (a <= 90) ? (SIN[a] * len) >> MATH_DATA_FRACTION_BITS : (a <= 180) ? (SIN[180 - a] * len) >> MATH_DATA_FRACTION_BITS : (a <= 270) ? -((SIN[a - 180] * len) >> MATH_DATA_FRACTION_BITS) : -((SIN[360 - a] * len) >> MATH_DATA_FRACTION_BITS);
	}

	/**
	 * Uses cos(a) = sin(a+90), subtracting 360 when a+90 would pass 360 so the argument stays in
	 * lenSin's range. Example: lenCos(100, 300) calls lenSin(100, 30) and returns 50.
	 */
	public static final int lenCos(int len, int angle) {
	    return lenSin(len, angle>270?angle-270:angle+90);
	}


	//用近似计算求出dx,dy的平面距离
	public static final int getDistance(int dx, int dy) {
		// Approximates sqrt(dx²+dy²) without multiplying. The result is max + min - min/2 - min/4
		// + min/8, roughly max + 0.375*min, using shifts. Example: dx 30, dy 40 gives 30 + 40 - 15
		// - 7 + 3 = 51 against an exact 50.
		int r_x = dx < 0 ? -dx : dx;
		int r_y = dy < 0 ? -dy : dy;
	    int r = r_x > r_y ? r_y : r_x;
	    r_x += r_y - (r >> 1) - (r >> 2) + (r >> 3);
	    return r_x;
	}

	/**
	 * Integer Newton iteration starting from s = n that stops once the next estimate no longer
	 * decreases; n of 0 or less returns 0. Example: 100 steps through 50, 26, 14, 10, 10 and
	 * returns 10.
	 */
	public static final int sqrt(int n) {
	    if (n > 0) {
		    int s = n;
		    int r;

		    do {
			    r = s;
		        s = (n / r + r) >> 1;
		    } while (s < r && s > 0);

		    return s;
		}
		return 0;
	}

	//************************************************************/
	private static final short[] TAN = new short[] { 0, 71, 143, 215, 286, 358, 431, 503, 576, 649, 722, 796, 871, 946, 1021, 1098, 1175, 1252, 1331,
			1410, 1491, 1572, 1655, 1739, 1824, 1910, 1998, 2087, 2178, 2270, 2365, 2461, 2559, 2660, 2763, 2868, 2976, 3087, 3200, 3317, 3437,
			3561, 3688, 3820, 3955, 4096 };

	/**
	 * lenSin reads SIN[d] for a whole degree d from 0 to 90 as a value scaled by 4096; TAN holds
	 * findAngle's values on the same scale.
	 */
	private static final short[] SIN = new short[] { 0, 71, 143, 214, 286, 357, 428, 499, 570, 641, 711, 782, 852, 921, 991, 1060, 1129, 1198, 1266,
			1334, 1401, 1468, 1534, 1600, 1666, 1731, 1796, 1860, 1923, 1986, 2048, 2110, 2171, 2231, 2290, 2349, 2408, 2465, 2522, 2578, 2633,
			2687, 2741, 2793, 2845, 2896, 2946, 2996, 3044, 3091, 3138, 3183, 3228, 3271, 3314, 3355, 3396, 3435, 3474, 3511, 3547, 3582, 3617,
			3650, 3681, 3712, 3742, 3770, 3798, 3824, 3849, 3873, 3896, 3917, 3937, 3956, 3974, 3991, 4006, 4021, 4034, 4046, 4056, 4065, 4074,
			4080, 4086, 4090, 4094, 4095, 4096};




	/**
	 * Sorts a[fromIndex .. fromIndex+length-1] in place with a three-way-partition quicksort. Runs
	 * shorter than 7 use insertion sort. The pivot is the middle element for length 7, the median
	 * of first, middle and last for 8-40, and the median of three spaced medians above 40.
	 */
	public static final void sortByAscending(short[] a, int fromIndex, int length) {

		if (length < 7) {
			for (int i = fromIndex; i < length + fromIndex; i++) {
				for (int j = i; j > fromIndex && (a[j - 1] > a[j]); j--) {
					swap(a, j, j - 1);
				}
			}
			return;
		}
		int m = fromIndex + (length >> 1);
		if (length > 7) {
			int l = fromIndex;
			int n = fromIndex + length - 1;
			if (length > 40) {
				int s = length / 8;
				l = med3(a, l, l + s, l + 2 * s);
				m = med3(a, m - s, m, m + s);
				n = med3(a, n - 2 * s, n - s, n);
			}
			m = med3(a, l, m, n);
		}

		short v = a[m];

		// Scan invariant: [fromIndex,a1) and (d,end] hold elements equal to v, [a1,b) holds
		// smaller ones and (c,d] larger ones. b and c move inward until they cross.
		int a1 = fromIndex, b = a1, c = fromIndex + length - 1, d = c;
		while (true) {
			while (b <= c && a[b] <= v) {
				if (a[b] == v) {
					int a2 = a1;
					a1 = a2 + 1;
					swap(a, a2, b);
				}
				b++;
			}

			while (c >= b && a[c] >= v) {
				if (a[c] == v)
					swap(a, c, d--);
				c--;
			}

			// Once b passes c, vecswap moves both equal runs into the middle, giving less, equal,
			// greater. Only the less and greater parts, of sizes b-a1 and d-c, are sorted
			// recursively, so many duplicates cost little.
			if (b > c) {

				int n = fromIndex + length;
				int s = Math.min(a1 - fromIndex, b - a1);
				vecswap(a, fromIndex, b - s, s);
				s = Math.min(d - c, n - d - 1);
				vecswap(a, b, n - s, s);

				if ((s = b - a1) > 1)
					sortByAscending(a, fromIndex, s);
				if ((s = d - c) > 1)
					sortByAscending(a, n - s, s);
				break;
			}

			swap(a, b++, c--);
		}

	}

	public static final void swap(short x[], int a, int b) {
		short t = x[a];
		x[a] = x[b];
		x[b] = t;
	}

	/**
	 * Swaps x[a..a+n-1] with x[b..b+n-1] element by element; n of 0 does nothing.
	 */
	private static final void vecswap(short x[], int a, int b, int n) {
		for (int i = 0; i < n; i++, a++, b++) {
			swap(x, a, b);
		}
	}

	/**
	 * Returns the index, not the value, of the median of x[a], x[b] and x[c].
	 */
	private static final int med3(short[] x, int a, int b, int c) {

		return (x[a] < x[b] ? (x[b] < x[c] ? b : x[a] < x[c] ? c : a) : (x[b] > x[c] ? b : x[a] > x[c] ? c : a));
	}

	/**
	 * The arc angles are multiplied by 360/256, and the start is taken as 360 minus the converted
	 * end_angle, with a sweep of the converted angle. The two radius lines use lenCos and lenSin
	 * of start_angle and end_angle as passed, and a 2x2 dot marks the centre.
	 */
	public static void drawSector(Graphics g, int x, int y, int r, int start_angle, int end_angle, int angle)
	{
		g.drawArc(x - r, y - r, r << 1, r << 1, 360 - end_angle * 360 / 256, angle * 360 / 256);
		g.fillRect(x, y, 2, 2);
		g.drawLine(x, y, lenCos(r, start_angle) + x, lenSin(r, start_angle) + y);
		g.drawLine(x, y, lenCos(r, end_angle) + x, lenSin(r, end_angle) + y);
	}

    /**
     * True when (destX,destY) lies within r of (x,y) and its arcTan bearing is within angle/2 of
     * dirAngle, both in degrees; squared distances avoid a square root. The difference is folded
     * to at most 180, so bearings on either side of 0 compare correctly. Example: dirAngle 350 and
     * bearing 10 differ by 340, which folds to 20 and passes for angle 60.
     */
    public static final boolean isPointInSector(int dirAngle, int x, int y, int angle, int r, int destX, int destY) {
	    int dx = destX - x, dy = destY - y;
	    if ((dx * dx + dy * dy) <= r * r) {
	        int destAngle = Tools.arcTan(dx, dy);

	        int delta = dirAngle - destAngle;
	        delta = delta < 0 ? -delta : delta;
	        delta = delta > 180 ? 360 - delta : delta;
	        if (delta <= (angle >> 1)) {
	            return true;
	        }
	        return false;
	    }

	    return false;
	}

	/**
     * Gets the red component from a 32-bit int color
     * 
     * @return int red component
     */
    public static int getColorRedComponent(int rgb)
    {
        return (rgb >> 16) & 0xFF;
    }

    /**
     * Gets the green component from a 32-bit int color
     * 
     * @return int green component
     */
    public static int getColorGreenComponent(int rgb)
    {
        return (rgb >> 8) & 0xFF;
    }

    /**
     * Gets the blue component from a 32-bit int color
     * 
     * @return int blue component
     */
    public static int getColorBlueComponent(int rgb)
    {
        return (rgb >> 0) & 0xFF;
    }

    /**
     * Rotary-cut state: OPEN uncovers the screen, CLOSE covers it, and NONE means idle or
     * finished.
     */
    public static final byte SYS_XQ_OPEN = -1;
    public static final byte SYS_XQ_NONE = 0;
    public static final byte SYS_XQ_CLOSE = 1;
    private static byte xqType = SYS_XQ_NONE;
    /**
     * Starts a transition by setting the four start angles 90 apart: 0/90/180/270 for OPEN and
     * 90/180/270/360 for CLOSE; SYS_XQ_NONE only changes the state. This must run before
     * drawRotaryCut, which reads startAngles.
     */
    public static void setRotaryCut(byte type) {
        if (startAngles == null) {
            startAngles = new short[4];
        }
        xqType = type;
        if (xqType == SYS_XQ_OPEN) {
            startAngles[0] = 0; startAngles[1] = 90; startAngles[2] = 180; startAngles[3] = 270;
        } else if (xqType == SYS_XQ_CLOSE) {
            startAngles[0] = 90; startAngles[1] = 180; startAngles[2] = 270; startAngles[3] = 360;
        }
    }

    /**
     * True once drawRotaryCut has run a transition to its end, or when none was started.
     */
    public static boolean isRotaryCutOver() {
        return xqType == SYS_XQ_NONE;
    }

    /**
     * Allocated lazily by setRotaryCut and null until then.
     */
    private static short[] startAngles = null;
    /**
     * Call once per frame. It fills four black sectors centred at (400,240), with a radius
     * reaching the screen corners; each starts at its negated quadrant angle and sweeps 90 -
     * startAngles[0] degrees. It then moves every start by 8 degrees. OPEN begins with full
     * 90-degree sectors that shrink; CLOSE begins with empty sectors that grow. Each direction
     * lasts 12 frames: OPEN stops when the first start reaches 96, CLOSE when it falls to -6.
     */
    public static void drawRotaryCut(Graphics g){
        if (xqType != SYS_XQ_NONE) {
            g.setColor(0x000000);
            int r = sqrt(400 * 400 + 240 * 240);
            int x = 400 - r,y = 240 - r;
            for (int j = 0; j < startAngles.length; j++) {
                g.fillArc(x, y, r << 1, r << 1, -startAngles[j], 90 - startAngles[0]);
            }
            for (int i = 0; i < startAngles.length; i++) {
                startAngles[i] += (xqType == SYS_XQ_OPEN) ? 8 : -8;
            }
            if ((xqType == SYS_XQ_OPEN && startAngles[0] >= 90) || (xqType == SYS_XQ_CLOSE && startAngles[0] < 0)) {
                xqType = SYS_XQ_NONE;
            }
        }
    }
    
    /**
     * Rebuilds transImg only when type or value differs from the cached pair, so repeated
     * per-frame calls cost nothing. An unknown type leaves transImg null but still records the
     * pair.
     */
    public static final void setTransImg(byte type, int value) {
    	if (type != curTransTypeMark || value != curTransValue) {
    		transImg = null;
	    	switch (type) {
	    	case trans_type_alpha :
	    		setTransImgAplah(value);
	    		break;
	    	case trans_type_layer_round :
	    		setTransImgLayerRound(value);
	    		break;
	    	case trans_type_layer_alpha :
	    		setTransImgLayerAplah(value);
	    		break;
	    	}
	    	curTransTypeMark = type;
	    	curTransValue = value;
    	}
    }
   
	/**
	 * Black tile whose alpha is index * value / 400 (400 is 240*5/3), capped at 255. The index
	 * runs row by row, so alpha grows down the tile and slightly across each row. Example: value 1
	 * gives alpha 60 at index 24000, the start of row 100.
	 */
	public static final void setTransImgLayerAplah(int value) {
		int[] layerRoundTemp = new int[transImg_size * transImg_size];
		for (int i = layerRoundTemp.length - 1; i >= 0; i--) {
			int temp = i * value / (transImg_size * 5 / 3);
			if (temp < 255) {
				layerRoundTemp[i] = temp << 24;
			} else {
				layerRoundTemp[i] = 0xff000000;
			}
		}
		transImg = Image.createRGBImage(layerRoundTemp, transImg_size, transImg_size, true);
		layerRoundTemp = null;
	}
	
    /**
     * Solid tile in which every pixel is the ARGB value alphaColor.
     */
    public static final void setTransImgAplah(int alphaColor) {
    	int[] layerRoundTemp = new int[transImg_size * transImg_size];
    	for (int i = layerRoundTemp.length - 1; i >= 0; i--)
    	{
    		layerRoundTemp[i] = alphaColor;
    	}
		transImg = Image.createRGBImage(layerRoundTemp, transImg_size, transImg_size, true);
		layerRoundTemp = null;
    }
   
    /**
     * Radial ramp from the tile's top-left corner. temp_dis is sqrt(i²+j²) rounded up, found by
     * counting up from max(i,j). Alpha is temp_dis * (value/240), and pixels beyond 240 are opaque
     * black. Example: i=3, j=4 gives temp_dis 5. value/240 is integer division, so values under
     * 240 leave everything within the radius transparent.
     */
    public static final void setTransImgLayerRound(int value) {
    	int[] layerRoundTemp = new int[transImg_size * transImg_size];
    	int aplah_add = value / transImg_size;
    	for (short i = transImg_size - 1; i >= 0; i--) {
    		for (short j = transImg_size - 1; j >= 0; j--) {
    			int temp_dis = (i > j ? i : j);
    			int dis = i * i + j * j;
    			while (temp_dis * temp_dis < dis) {
    				temp_dis++;
				}
    			if (temp_dis > transImg_size) {
    				layerRoundTemp[j * transImg_size + i] = 0xff000000;
    			} else {
    				layerRoundTemp[j * transImg_size + i] = (temp_dis * aplah_add) << 24;
    			}
			}
		}
		transImg = Image.createRGBImage(layerRoundTemp, transImg_size, transImg_size, true);
		layerRoundTemp = null;
    }
    
    /**
     * Draws transImg four times around (400,240): unrotated to the lower right, and rotated 90,
     * 180 and 270 degrees at positions that put each copy's original top-left corner at the
     * centre. Together they form a 480x480 square from x 160 to 640, and the strips outside it are
     * painted opaque black. Anchor 0 is treated as TOP|LEFT. With setTransImgLayerRound's tile,
     * the centre is transparent.
     */
    public static final void fillScrennTransImg(Graphics g) {
    	g.drawImage(transImg, 400, 240, 0);
    	g.drawRegion(transImg, 0, 0, transImg_size, transImg_size, Sprite.TRANS_ROT90, 160, 240, 0);
        g.drawRegion(transImg, 0, 0, transImg_size, transImg_size, Sprite.TRANS_ROT180, 160, 0, 0);
        g.drawRegion(transImg, 0, 0, transImg_size, transImg_size, Sprite.TRANS_ROT270, 400, 0, 0);
    	g.setColor(0x000000);
    	g.fillRect(0, 0, 160, 480);
    	g.fillRect(640, 0, 160, 480);
    }
    
    /**
     * imgNum 数字
     * 0-9   阿拉伯数字
     * 10    "/" 数字
     */
    private final static byte MAX_NUM_IMGNUM = 19;
    /**
     * Indexed by the IDX_IMG_ constants; each image is a horizontal strip read as 10 equal glyph
     * cells.
     */
    public static Image[] imgNum = null;
    public final static byte IDX_NUM_W = 0;//数字的宽
    public final static byte IDX_NUM_H = 1;//数字的高
    /**
     * For each image, the cell width (IDX_NUM_W) and height (IDX_NUM_H), stored as bytes.
     */
    public static byte[][] imgInfo = null;//数字信息
   
   /**
    * Loads every slot except 2 and 3, which stay null; cell width is the image width divided by
    * 10. Because loadImage returns null on failure, an absent file throws NullPointerException
    * here.
    */
   public final static void initImgNum()
   {
      imgNum = new Image[MAX_NUM_IMGNUM];
      imgInfo = new byte[MAX_NUM_IMGNUM][2];
      imgNum[IDX_IMG_0] = Tools.loadImage("shuzi1");
      imgInfo[IDX_IMG_0][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_0].getWidth() / 10);
      imgInfo[IDX_IMG_0][IDX_NUM_H] = (byte) imgNum[IDX_IMG_0].getHeight();
      imgNum[IDX_IMG_1] = Tools.loadImage("shuzi2");
      imgInfo[IDX_IMG_1][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_1].getWidth() / 10);
      imgInfo[IDX_IMG_1][IDX_NUM_H] = (byte) imgNum[IDX_IMG_1].getHeight();
      imgNum[IDX_IMG_4] = Tools.loadImage("fazhenshuzi");
      imgInfo[IDX_IMG_4][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_4].getWidth() / 10);
      imgInfo[IDX_IMG_4][IDX_NUM_H] = (byte) imgNum[IDX_IMG_4].getHeight();
      imgNum[IDX_IMG_5] = Tools.loadImage("shuzi5");
      imgInfo[IDX_IMG_5][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_5].getWidth() / 10);
      imgInfo[IDX_IMG_5][IDX_NUM_H] = (byte) imgNum[IDX_IMG_5].getHeight();
      imgNum[IDX_IMG_6] = Tools.loadImage("shuzi6");
      imgInfo[IDX_IMG_6][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_6].getWidth() / 10);
      imgInfo[IDX_IMG_6][IDX_NUM_H] = (byte) imgNum[IDX_IMG_6].getHeight();
      imgNum[IDX_IMG_7] = Tools.loadImage("shuzi7");
      imgInfo[IDX_IMG_7][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_7].getWidth() / 10);
      imgInfo[IDX_IMG_7][IDX_NUM_H] = (byte) imgNum[IDX_IMG_7].getHeight();
      imgNum[IDX_IMG_8] = Tools.loadImage("shuzi8");
      imgInfo[IDX_IMG_8][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_8].getWidth() / 10);
      imgInfo[IDX_IMG_8][IDX_NUM_H] = (byte) imgNum[IDX_IMG_8].getHeight();
      imgNum[IDX_IMG_9] = Tools.loadImage("shuzix1");
      imgInfo[IDX_IMG_9][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_9].getWidth() / 10);
      imgInfo[IDX_IMG_9][IDX_NUM_H] = (byte) imgNum[IDX_IMG_9].getHeight();
      imgNum[IDX_IMG_10] = Tools.loadImage("shuzix2");
      imgInfo[IDX_IMG_10][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_10].getWidth() / 10);
      imgInfo[IDX_IMG_10][IDX_NUM_H] = (byte) imgNum[IDX_IMG_10].getHeight();
      imgNum[IDX_IMG_11] = Tools.loadImage("shuzix3");
      imgInfo[IDX_IMG_11][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_11].getWidth() / 10);
      imgInfo[IDX_IMG_11][IDX_NUM_H] = (byte) imgNum[IDX_IMG_11].getHeight();
      imgNum[IDX_IMG_12] = Tools.loadImage("zhiti1");
      imgInfo[IDX_IMG_12][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_12].getWidth() / 10);
      imgInfo[IDX_IMG_12][IDX_NUM_H] = (byte) imgNum[IDX_IMG_12].getHeight();
      imgNum[IDX_IMG_13] = Tools.loadImage("zhiti2");
      imgInfo[IDX_IMG_13][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_13].getWidth() / 10);
      imgInfo[IDX_IMG_13][IDX_NUM_H] = (byte) imgNum[IDX_IMG_13].getHeight();
      imgNum[IDX_IMG_14] = Tools.loadImage("shu1");
      imgInfo[IDX_IMG_14][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_14].getWidth() / 10);
      imgInfo[IDX_IMG_14][IDX_NUM_H] = (byte) imgNum[IDX_IMG_14].getHeight();
      imgNum[IDX_IMG_15] = Tools.loadImage("shu2");
      imgInfo[IDX_IMG_15][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_15].getWidth() / 10);
      imgInfo[IDX_IMG_15][IDX_NUM_H] = (byte) imgNum[IDX_IMG_15].getHeight();
      imgNum[IDX_IMG_16] = Tools.loadImage("shu3");
      imgInfo[IDX_IMG_16][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_16].getWidth() / 10);
      imgInfo[IDX_IMG_16][IDX_NUM_H] = (byte) imgNum[IDX_IMG_16].getHeight();
      imgNum[IDX_IMG_17] = Tools.loadImage("shu4");
      imgInfo[IDX_IMG_17][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_17].getWidth() / 10);
      imgInfo[IDX_IMG_17][IDX_NUM_H] = (byte) imgNum[IDX_IMG_17].getHeight();
      imgNum[IDX_IMG_18] = Tools.loadImage("hongzi");
      imgInfo[IDX_IMG_18][IDX_NUM_W] = (byte) (imgNum[IDX_IMG_18].getWidth() / 10);
      imgInfo[IDX_IMG_18][IDX_NUM_H] = (byte) imgNum[IDX_IMG_18].getHeight();
   }

	/**
	 * Wrapper over Image.createImage for a transformed sub-region of src.
	 */
	public final static Image createImage(Image src, int x, int y, int w, int h, int transform) 
	{
        return Image.createImage(src, x, y, w, h, transform);
    }
	
	/**
	 * Resolves anchor against block (x, y, width, height) into a point, then draws with the same
	 * anchor, so RIGHT aligns to the block's right edge and VCENTER to its middle.
	 */
	public static final void drawImageNumber( Graphics g, String str, short[] block, int anchor, byte imgIndex) {
		short x = block[0];
		short y = block[1];
		if ((anchor & Graphics.RIGHT) != 0) {
			x += block[2];
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x += block[2] >> 1;
		}
		if ((anchor & Graphics.BOTTOM) != 0) {
			y += block[3];
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y += block[3] >> 1;
		}
		drawImageNumber(g, str, x, y, anchor, imgIndex);
	}

	/**
	 * Each character is drawn from the cell at pos*width of imgNum[imgIndex]: digits map to cells
	 * 0-9 by subtracting '0', and '/' maps to cell 10. Placement uses width*j, so a space or '-'
	 * leaves a gap. For RIGHT or HCENTER the run shifts left by len-1 cells or half that, and the
	 * anchor also applies to each cell. Example: "123" with width 10 and RIGHT puts right-anchored
	 * cells at x-20, x-10 and x.
	 */
	public static final void drawImageNumber(Graphics g, String str, short x, short y, int anchor, byte imgIndex) {
		int len = str.length();
		int offset_x = 0;
		if ((anchor & Graphics.RIGHT) != 0) {
			offset_x -= imgInfo[imgIndex][IDX_NUM_W] * (len - 1);
		} else if ((anchor & Graphics.HCENTER) != 0) {
			offset_x -= (imgInfo[imgIndex][IDX_NUM_W] * (len - 1)) >> 1;
		}
		for (int j = 0; j != len; j++) {
			int pos;
			switch (str.charAt(j)) {
			case ' ':
				continue;
			case '-':
				continue;
			case '/':
				pos = 10;
				break;
			default:
				pos = str.charAt(j) - 48;
				break;
			}
			g.drawRegion(imgNum[imgIndex], imgInfo[imgIndex][IDX_NUM_W] * pos, 0, imgInfo[imgIndex][IDX_NUM_W], imgInfo[imgIndex][IDX_NUM_H], 0, imgInfo[imgIndex][IDX_NUM_W] * j
					+ x + offset_x, y, anchor);
		}
	}
    
	/**
	 * Slots of imgNum and imgInfo; initImgNum never loads slots 2 and 3.
	 */
	public final static byte 
    	IDX_IMG_0  = 0,
    	IDX_IMG_1  = 1,
    	IDX_IMG_2  = 2,
    	IDX_IMG_3  = 3,
    	IDX_IMG_4  = 4,
    	IDX_IMG_5  = 5,
    	IDX_IMG_6  = 6,
    	IDX_IMG_7  = 7,
    	IDX_IMG_8  = 8,
    	IDX_IMG_9  = 9,
    	IDX_IMG_10 = 10,
    	IDX_IMG_11 = 11,
    	IDX_IMG_12 = 12,
    	IDX_IMG_13 = 13,
    	IDX_IMG_14 = 14,
    	IDX_IMG_15 = 15,
    	IDX_IMG_16 = 16,
    	IDX_IMG_17 = 17,
    	IDX_IMG_18 = 18;
	/**
	 * Bubble sort: each pass carries the smallest remaining element down to index i-1, so after
	 * pass i the first i elements are in final order.
	 */
	public static void sortAsc(short[] data) {  
        for(int i = 1; i < data.length; i++) {  
            for(int j = data.length - 1; j >= i; j--) {  
                if(data[j] < data[j - 1]) {  
                    short temp = data[j - 1];  
                    data[j - 1] = data[j];  
                    data[j] = temp;  
                }  
            }  
        }  
    } 

	/**
	 * Shell sort with gaps n/2, n/4, ... down to 1; the final gap-1 pass is an insertion sort over
	 * a nearly ordered array. Arrays of length 0 or 1 start with gap 0 and skip the loop.
	 */
	public static void shellSortAsc(short[] data) {  
		for(int step_len = data.length >> 1; step_len > 0; step_len >>= 1) {
			for(int i = step_len; i < data.length; i++) {
				for(int j = i - step_len; (j >= 0) && (data[j] > data[j + step_len]); j -= step_len) {
					short temp = data[j];
					data[j] = data[j + step_len];
					data[j + step_len] = temp;
				}
			}
		}
    }
	
	
	public static Image[] imgBorder_1;			//提示框边角公用图片
	/**
	 * Loads bianjiao1 to bianjiao4 into slots 0-3 as top-left, top-right, bottom-right and
	 * bottom-left, the order drawAwindow reads.
	 */
	public static final void initImgWindow(){
		// 左上, 右上, 右下, 左下
		imgBorder_1 = new Image[4];
		for (byte i = 0; i < imgBorder_1.length; i++) {
			imgBorder_1[i] = loadImage("bianjiao" + (i + 1));
		}
	}

    /**
     * Line height in pixels for the text-layout routines here; drawVScrollString advances f_h-2
     * instead.
     */
    public final static byte f_h = 15;
    /**
     * b is x, y, width, height. The translucent background is inset 3 pixels. Three one-pixel
     * lines in three colours step inward from each edge and stop 12 pixels short of the corners,
     * where imgBorder's images go. The background goes through fillPolygon, so it replaces the
     * shared transImg.
     */
    public static void drawAwindow(Graphics g, short[] b, Image[] imgBorder, int bgColor) {
    	Tools.fillPolygon(g, b[0] + 3, b[1] + 3, b[2] - 6, b[3] - 6, bgColor);
        final int boderColor = 0x62272F, boderColor1 = 0xFFC790, boderColor2 = 0xE78268;
        //boder color
        g.setColor(boderColor);
        g.drawLine(b[0] + 12, b[1], b[0] + b[2] - 12, b[1]);
        g.drawLine(b[0], b[1] + 12, b[0], b[1] + b[3] - 12);
        g.drawLine(b[0] + 12, b[1] + b[3] - 1, b[0] + b[2] - 12, b[1] + b[3] - 1);
        g.drawLine(b[0] + b[2] - 1, b[1] + 12, b[0] + b[2] - 1, b[1] + b[3] - 12);

        g.setColor(boderColor1);
        g.drawLine(b[0] + 12, b[1] + 1, b[0] + b[2] - 12, b[1] + 1);
        g.drawLine(b[0] + 1, b[1] + 12, b[0] + 1, b[1] + b[3] - 12);
        g.drawLine(b[0] + 12, b[1] + b[3] - 2, b[0] + b[2] - 12, b[1] + b[3] - 2);
        g.drawLine(b[0] + b[2] - 2, b[1] + 12, b[0] + b[2] - 2, b[1] + b[3] - 12);

        g.setColor(boderColor2);
        g.drawLine(b[0] + 12, b[1] + 2, b[0] + b[2] - 12, b[1] + 2);
        g.drawLine(b[0] + 2, b[1] + 12, b[0] + 2, b[1] + b[3] - 12);
        g.drawLine(b[0] + 12, b[1] + b[3] - 3, b[0] + b[2] - 12, b[1] + b[3] - 3);
        g.drawLine(b[0] + b[2] - 3, b[1] + 12, b[0] + b[2] - 3, b[1] + b[3] - 12);

        //边框 角
        //左上
        g.drawImage(imgBorder[0], b[0], b[1], Graphics.LEFT | Graphics.TOP);
        //右上
        g.drawImage(imgBorder[1], b[0] + b[2] - 16, b[1] - 8, Graphics.LEFT | Graphics.TOP);
        //右下
        g.drawImage(imgBorder[2], b[0] + b[2] - 12, b[1] + b[3] - 12, Graphics.LEFT | Graphics.TOP);
        //左下
        g.drawImage(imgBorder[3], b[0], b[1] + b[3] - 12, Graphics.LEFT | Graphics.TOP);
    }
    
    /**
     * Fills the background 3 pixels wider on each side. imgBorder[0] hangs left of b[0] with a
     * RIGHT anchor and imgBorder[1] starts at the right edge. info is then centred inside a clip
     * on b, which is reset to the full screen afterwards.
     */
    public static void drawAMTip(Graphics g, String info, short[] b, Image[] imgBorder, int bgColor) {
        Tools.fillPolygon(g, b[0] - 3, b[1], b[2] + 6, b[3], bgColor);
        //边框 角
        //左上
        g.drawImage(imgBorder[0], b[0], b[1] - 3, Graphics.RIGHT | Graphics.TOP);
        //右上
        g.drawImage(imgBorder[1], b[0] + b[2], b[1] - 3, Graphics.LEFT | Graphics.TOP);
        g.setClip(b[0], b[1], b[2], b[3]);
        drawBlockStr(g, info, b, Graphics.HCENTER | Graphics.VCENTER, 0xffffff);
		g.setClip(0, 0, 800, 480);
    }

    public static final int BOPEND = 4;
    /**
     * Opening-animation counter shared by all winDraw calls; winDraw only increments it, so it
     * must be set back to 1 before each new opening.
     */
    public static int OPEN_STEP = 1;
    /**
     * Draws a window around block padded by 6 pixels per side. While OPEN_STEP is below 4, it
     * draws a smaller centred window with half-extents of step/8 of the padded size, at least 12,
     * and returns false. After that it draws full size and returns true. Example: block width 188
     * pads to 200, giving widths 50, 100 and 150 over three frames, then 200.
     */
    public static boolean winDraw(Graphics g, short[] block, int bgColor) {
        short[] b = new short[]{
            (short) (block[0] - 6), (short) (block[1] - 6), (short) (block[2] + 12), (short) (block[3] + 12)
        };
    	if (OPEN_STEP < 4) {
    		int w_step = (b[2] >> 3) * OPEN_STEP;
    		int h_step = (b[3] >> 3) * OPEN_STEP;
    		w_step = (w_step < 12 ? 12 : w_step);
    		h_step = (h_step < 12 ? 12 : h_step);
    		short[] tempBlock = new short[] {(short)(b[0] + (b[2] >> 1) - w_step), (short)(b[1] + (b[3] >> 1) - h_step), (short)(w_step << 1), (short)(h_step << 1)};
    		drawAwindow(g, tempBlock, imgBorder_1, bgColor);
			tempBlock = null;
			OPEN_STEP++;
			return false;
    	} else {
        	drawAwindow(g, b, imgBorder_1, bgColor);
        	return true;
    	}
    }

	/** 特殊字符用于 String 标记转色块值 */
	private final static char css_s = '[';
	/**
	 * Tags are written between '[' and ']'.
	 */
	private final static char css_e = ']';

	/**
	 * A tag with neither '/' nor '=' inside keeps this type and has no effect.
	 */
	private static final char CSS_NONE_TYPE = '\0';
	/**
	 * Value of a tag without '='; the handlers then fall back to a default.
	 */
	private static final byte CSS_NONE_VALUE = -1;
	//标记readValue(start,end) start字符
	private static final char CSS_MARK_COL = 'C';//字体颜色
	private static final char CSS_MARK_ENT = 'N';//回车
	private static final char CSS_MARK_TAB = 'T';//空格
	private static final char CSS_MARK_ICO = 'I';//ICON
	//标记readValue(start,end) end字符
	private static final char CSS_MARK_END = '/';
	//标记readValue(start,end) padding字符
	private static final char CSS_MARK_ASS = '=';

	/**
	 * Lays out str in block (x, y, width, height) one character at a time, shifted vertically by
	 * offset_y; only rows inside the block are drawn, so callers scroll by changing offset_y.
	 * Returns the laid-out height, the last row's y minus block[1] plus 15. Example: text filling
	 * three rows returns 2*15 + 15 = 45.
	 */
	public static final int drawBlockString( Graphics g, String str, short offset_y, short[] block, int defColor ) {
		g.setColor(defColor);
		final int line_spacing = 3;
		short x = block[0];
		short y = block[1];
		char type = CSS_NONE_TYPE;
		short value = CSS_NONE_VALUE;
		short e_cusor = 0;
		short s_cusor = 0;
		short a_cusor = 0;
		char c = 0;
		g.setClip(block[0], block[1], block[2], block[3]);
		for (short i = 0; i < str.length(); i++) {
			c = str.charAt(i);
			switch (c) {
			case css_s:
				s_cusor = i;
				type = CSS_NONE_TYPE;
				value = CSS_NONE_VALUE;
				
				// Scans to the closing ']'. e_cusor and a_cusor remember the last '/' and '='
				// seen, and comparing them with s_cusor ignores marks left by earlier tags. A '['
				// with no ']' runs past the end of str and throws StringIndexOutOfBoundsException.
				while (true) {
					i++;
					c = str.charAt(i);
					if (c == css_e) {
						// For [/C], the letter after '/' becomes the type with no value, which
						// restores defColor.
						if (e_cusor > s_cusor) {
							type = str.charAt(e_cusor + 1);
						}
						// '=' takes precedence over '/': the letter before '=' is the type, and
						// the digits up to ']' are parsed as the value. So [C=2] selects
						// CSS_COLOR_TABLE[2] and [N=3] moves down three lines. A non-numeric value
						// throws NumberFormatException.
						if (a_cusor > s_cusor) {
							type = str.charAt(a_cusor - 1);
							value = Short.parseShort(str.substring(a_cusor + 1, i));
						}
						switch (type) {
						case CSS_NONE_TYPE:
							break;
						case CSS_MARK_COL:
							if (value != CSS_NONE_VALUE) {
								g.setColor(CSS_COLOR_TABLE[value]);
							} else {
								g.setColor(defColor);
							}
							break;
						case CSS_MARK_TAB:
							if (value != CSS_NONE_VALUE) {
								x += 12 * value;
							} else {
								x += 12;
							}
							break;
						case CSS_MARK_ENT:
							if (value != CSS_NONE_VALUE) {
								for (short n = value; n > 0; n--) {
									y += f_h;
								}
							} else {
								y += f_h;
							}
							x = block[0];
							break;
						case CSS_MARK_ICO:
							if (value != CSS_NONE_VALUE) {
								// An icon that would cross the right edge moves to the next line
								// first; it is drawn centred at x+8 and takes 16 pixels.
								if (x + 16 > block[0] + block[2]) {
									x = block[0];
									y += f_h;
								}
								CGame.drawPublicIcon(g, value, (short)(x + 8), (short)(y + offset_y + 6));
								x += 16;
							}
							break;
						}
						break;
					} else {
						if (c == CSS_MARK_END) {
							e_cusor = i;
						} else if (c == CSS_MARK_ASS) {
							a_cusor = i;
						}
					}
				}
				break;
			default:
				// Rows are drawn only when their scrolled y lies between 12 pixels above the block
				// and its bottom. Hidden characters still advance the layout, so the returned
				// height covers the whole text. Anchor 20 is TOP|LEFT.
				if (y + offset_y > block[1] - 12 && y + offset_y < block[1] + block[3]) {
					FontDrawer.drawString(g, String.valueOf(c), x, y + offset_y, 20, g.getColor());
				}
				// Advance 6 for characters below 127 and 12 for others, wrapping once x passes 12
				// pixels short of the right edge.
				x += (c < 127 ? 6 : 12);
				if (x > block[0] + block[2] - 12) {
					x = block[0];
					y += f_h;
				}
				break;
			}
		}
		g.setClip(0, 0, 800, 480);
		return (y + f_h - 3 + line_spacing - block[1]);
	}

	/**
	 * Resolves anchor against block to a point (RIGHT or HCENTER for x, BOTTOM or VCENTER for y)
	 * and draws str in one call, without clipping or wrapping.
	 */
	public final static void drawBlockStr(Graphics g, String str, short[] block, int anchor, int color) {
		short x = block[0];
		short y = block[1];
		if ((anchor & Graphics.RIGHT) != 0) {
			x += block[2];
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x += block[2] >> 1;
		}
		if ((anchor & Graphics.BOTTOM) != 0) {
			y += block[3];
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y += block[3] >> 1;
		}
		FontDrawer.drawString(g, str, x, y, anchor, color);
	}
	
	/**
	 * Like drawBlockStr but clipped to block and shifted horizontally by offset_x for scrolling;
	 * the clip is reset to the full screen afterwards.
	 */
	public final static void drawHScrollString(Graphics g, String str, short offset_x, short[] block, int anchor, int color) {
		g.setClip(block[0], block[1], block[2], block[3]);
		short x = block[0];
		short y = block[1];
		if ((anchor & Graphics.RIGHT) != 0) {
			x += block[2];
		} else if ((anchor & Graphics.HCENTER) != 0) {
			x += block[2] >> 1;
		}
		if ((anchor & Graphics.BOTTOM) != 0) {
			y += block[3];
		} else if ((anchor & Graphics.VCENTER) != 0) {
			y += block[3] >> 1;
		}
		FontDrawer.drawString(g, str, x + offset_x, y, anchor, color);
		g.setClip(0, 0, 800, 480);
	}

	/**
	 * Breaks str into lines by width and at '&' or '|' separators. Each line is drawn at the
	 * anchor's x from getXY, with rows 13 pixels apart, and rows outside the block are skipped as
	 * offset_y scrolls. Returns the total height, 13 per line.
	 */
	public final static int drawVScrollString(Graphics g, String str, short offset_y, short[] block, int anchor, int defColor) {
		short x = block[0];
		short y = block[1];
		int max_width = (int) block[2];
		String line_buf = null;
		int cur_x = 0;
		int cur_y = 0;
		int ps = 0;
		int pe = 0;
		g.setClip(block[0], block[1], block[2], block[3]);
		for (int i = 0; i < str.length(); i++) {
			cur_x += str.charAt(i) < 127 ? 6 : 12;
			// The separator itself is left out of the line, and the next line starts after it.
			if (str.charAt(i) == '&' || str.charAt(i) == '|') {
				line_buf = str.substring(ps, i - 1 + 1);
				ps = i + 1;
				cur_x = 0;
			} else if (cur_x > max_width) {
				// The character that overflowed is pushed back with i-- so that it starts the next
				// line; the loop's i++ revisits it.
				i--;
				pe = i;
				line_buf = str.substring(ps, pe + 1);
				ps = i + 1; 	/** 下一行的开始停点 */
				cur_x = 0;	
			} else if (i == str.length() - 1) {
				pe = i;
				line_buf = str.substring(ps, pe + 1);
				cur_x = 0;
			}

			if (line_buf != null) {
				x = getXY(block, anchor)[0];
				if (y + offset_y > block[1] - 12 && y + offset_y < block[1] + block[3]) {
					FontDrawer.drawString(g, line_buf, x, y + offset_y, anchor, defColor);
				}
				y += f_h - 2;
				cur_y = y;
				line_buf = null;
			}
		}
		g.setClip(0, 0, 800, 480);
		return cur_y - block[1];
	}
	
	/**
	 * Returns the anchor point of block: x moves for HCENTER or RIGHT, and y only for BOTTOM,
	 * since VCENTER is not applied. drawVScrollString uses only the x.
	 */
	public final static short[] getXY(short[] block, int anchor) {
		short[] p = new short[]{block[0], block[1]};
		if ((anchor & Graphics.BOTTOM) != 0) {
			p[1] += block[3];
		}
		if ((anchor & Graphics.HCENTER) != 0) {
			p[0] += block[2] >> 1;
		} else if ((anchor & Graphics.RIGHT) != 0) {
			p[0] += block[2];
		}
		return p;
	} 
	
	//自动换页文字显示
	public static short[] drawTextPagePos = null;
	/**
	 * Page now shown; drawTextPagePos[p] holds the string index where page p starts, filled in as
	 * pages are drawn.
	 */
	public static byte curPage = 0;
	/**
	 * Must run before drawText and paging. It resets to page 0 and sizes drawTextPagePos by a dry
	 * layout in getTextPageNum with block's width and height. Element 0 is 0 because new arrays
	 * are zero-filled.
	 */
	public static final void initDrawText(String str, short[] block) {
		curPage = 0;
		drawTextPagePos = null;
		drawTextPagePos = new short[getTextPageNum(str, block[2], block[3])];
	}
	/**
	 * Stays at 0 on the first page.
	 */
	public static final void pageUpText() {
		curPage = (byte) (curPage > 0 ? curPage - 1 : 0);
	}
	
	/**
	 * Clamps at the last page. Moving forward relies on drawText having stored the next page's
	 * start while showing the current one.
	 */
	public static final void pageDownText() {
		curPage = (byte) (curPage < drawTextPagePos.length - 1 ? curPage + 1 : drawTextPagePos.length - 1);
	}
	
	/**
	 * Draws the current page and, unless it is the last, stores where the next page begins, so
	 * pages must be visited in order from page 0 for their starts to be known.
	 */
	public static final void drawText( Graphics g, String str, short[] block, int defColor ) {
		if (curPage < drawTextPagePos.length - 1) {
			drawTextPagePos[curPage + 1] = drawText(g, str, drawTextPagePos[curPage], block, defColor);
		} else {
			drawText(g, str, drawTextPagePos[curPage], block, defColor);
		}
	}
	
	/**
	 * Draws str from index pos until the block is full and returns the index where the next page
	 * should begin. Only colour tags take effect; other tags are parsed and skipped. '|' starts a
	 * new line indented 12 pixels.
	 */
	private static final short drawText( Graphics g, String str, short pos, short[] block, int defColor ) {
		short x = block[0];
		short y = block[1];
		char type = CSS_NONE_TYPE;
		short value = CSS_NONE_VALUE;
		short s_cusor = 0;
		short e_cusor = 0;
		short a_cusor = 0;
		char c = 0;
		int curDrawColor = defColor;
		g.setColor(defColor);
		for (; pos < str.length(); pos++) {
			c = str.charAt(pos);
			switch (c) {
			case css_s:
				s_cusor = pos;
				type = CSS_NONE_TYPE;
				value = CSS_NONE_VALUE;
				
				while (true) {
					pos++;
					c = str.charAt(pos);
					if (c == css_e) {
						if (e_cusor > s_cusor) {
							type = str.charAt(e_cusor + 1);
						}
						if (a_cusor > s_cusor) {
							type = str.charAt(a_cusor - 1);
							value = Short.parseShort(str.substring(a_cusor + 1, pos));
						}
						switch (type) {
						case CSS_NONE_TYPE:
							break;
						case CSS_MARK_COL:
							if (value != CSS_NONE_VALUE) {
								curDrawColor = CSS_COLOR_TABLE[value];
							} else {
								curDrawColor = defColor;
							}
							break;
						}
						break;
					} else {
						if (c == CSS_MARK_END) {
							e_cusor = pos;
						} else if (c == CSS_MARK_ASS) {
							a_cusor = pos;
						}
					}
				}
				break;
			case '|' :
				x = (short) (block[0] + 12);
				y += f_h;
				if (y > block[1] + block[3] - 12) {
					// Returns the index of the '|' itself, so the next page begins by processing
					// it again.
					return pos;
				}
				break;
			default:
				FontDrawer.drawString(g, String.valueOf(c), x, y, 20, curDrawColor);
				x += (c < 127 ? 6 : 12);
				if (x > block[0] + block[2] - 12) {
					x = block[0];
					y += f_h;
					if (y > block[1] + block[3] - 12) {
						// This character is drawn, so the next page starts after it.
						return (short) (pos + 1);
					}
				}
				break;
			}
		}
		return pos;
	}
	
	/**
	 * Dry run of drawText's layout, with x and y relative to the block, counting pages by the same
	 * wrap and overflow rules; tag contents are skipped. Returns at least 1, even for an empty
	 * string.
	 */
	private static final short getTextPageNum(String str, short max_x, short max_y) {
		short x = 0;
		short y = 0;
		short pageNum = 1;
		char c = 0;
		for (short pos = 0; pos < str.length(); pos++) {
			c = str.charAt(pos);
			switch (c) {
			case css_s :
				do {
					pos++;
				} while (str.charAt(pos) != css_e);
				break;
			case '|':
				x = 12;
				y += f_h;
				if (y > max_y - 12) {
					x = 0;
					y = 0;
					pageNum++;
				}
				break;
			default:
				x += (c < 127 ? 6 : 12);
				if (x > max_x - 12) {
					x = 0;
					y += f_h;
					if (y > max_y - 12) {
						x = 0;
						y = 0;
						pageNum++;
					}
				}
				break;
			}
		}
		return pageNum;
	}
	
	/** 对应文字颜色表 */
	public final static int[] CSS_COLOR_TABLE = {
		  0x000000
		,0xffffff
		,0xff0000
		,0x0012ff
		,0x00aeff
		,0x00ffc0
		,0x00ff1e
		,0x9000ff
		,0xf600ff
		,0xffe400
		,0xffa200
	};
	
	
	/**
	 * Opens a resource through DeviceManager.device; an IOException is printed and null returned,
	 * so callers must check for null.
	 */
	public static InputStream getResourceAsStream(String filename)
	{
		InputStream is = null;
		try {
			is = DeviceManager.device.getResourceAsStream(filename);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return is;
	}
}
