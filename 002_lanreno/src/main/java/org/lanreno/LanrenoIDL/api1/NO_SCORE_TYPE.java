/*
 * Holds one int constant, value, set to 2.
 */
package org.lanreno.LanrenoIDL.api1;

public interface NO_SCORE_TYPE
{
	public static final int value = (int)2;
}
