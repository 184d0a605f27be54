/*
 * Holds a tagged union score: the discriminator says which one of an int score, a double score or
 * a double no-score value is valid. Each getter throws BAD_OPERATION unless the discriminator
 * matches its case, and each setter switches the case as it stores the value.
 */
package org.lanreno.LanrenoIDL;

public final class TreeScore 
	implements org.omg.CORBA.portable.IDLEntity
{
	private int discriminator;
	private int intScore;
	private double doubleScore;
	private double noScore;
	public TreeScore () 
	{
	} 
	public int discriminator()
	{
		return discriminator;
	}
	public int intScore ()
	{
		if (discriminator != 0)
			throw new org.omg.CORBA.BAD_OPERATION();
		return intScore;
	}
	public void intScore (int _intScore)
	{
		discriminator = 0;
		intScore = _intScore;
	}
	public double doubleScore ()
	{
		if (discriminator != 1)
			throw new org.omg.CORBA.BAD_OPERATION();
		return doubleScore;
	}
	public void doubleScore (double _doubleScore)
	{
		discriminator = 1;
		doubleScore = _doubleScore;
	}
	public double noScore ()
	{
		if (discriminator != 2)
			throw new org.omg.CORBA.BAD_OPERATION();
		return noScore;
	}
	public void noScore (double _noScore)
	{
		discriminator = 2;
		noScore = _noScore;
	}
	public void __default ()
	{
		// Discriminator 3 selects the default branch, which carries no value.
		discriminator = 3;
	}
	public void __default (int disc)
	{
		// no supporting member!
		discriminator = disc;
	}
} // class TreeScore
