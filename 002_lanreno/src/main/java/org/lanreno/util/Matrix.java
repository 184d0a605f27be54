package org.lanreno.util;

import java.util.Arrays;

/**
 * 
 * Some convenience functions for treating multi dimensions arrays as 
 * a matrix comtaining of short values only.
 *
 * @project org.lanreno
 * 
 */

public class Matrix {
	
	/**
	 * This function clones a short 2D matrix
	 * 
	 * @param short[][] src
	 */
	static public short[][] cloneMatrix(short[][] src) {
		// The outer clone copies only row references, so each row is cloned in turn; without this
		// the copy would share rows with src.
		short[][] dest = src.clone();
		
		for (int i = 0; i < src.length; i++)
			dest[i] = src[i].clone();
		return dest;
	}
	
	/**
	 * This function converts 1D array of object of type Short to primitive type short
	 *
	 * @param objArray : Object array (1d) to be converted.
	 * @return short array (1d , primitive type)
	 */
	static public short[] fromObjectArray(Short[] objArray){
		short[]  ret = new short[objArray.length];
		for(int i = 0 ; i < objArray.length ; i++){
			ret[i] = objArray[i].shortValue();
		}
		return ret;
	}

	/**
	 * Different row counts mean unequal matrices; rows are compared by length and content, and two
	 * null rows count as equal.
	 */
	static public boolean equals(short[][] m1, short[][] m2) {
		if (m1.length != m2.length)
			return false;

		for (int i = 0; i < m1.length; i++) {
			if (!Arrays.equals(m1[i], m2[i]))
				return false;
		}
		return true;
	}
	
}
