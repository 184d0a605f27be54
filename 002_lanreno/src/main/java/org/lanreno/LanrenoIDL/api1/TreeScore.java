/*
 * Discriminated union that holds a single tree score. Each setter stores its value and sets the
 * discriminator: 0 for intScore, 1 for doubleScore and 2 for noScore. Each getter throws
 * BAD_OPERATION unless the discriminator matches its member, and the __default methods select a
 * label that carries no value.
 */
package org.lanreno.LanrenoIDL.api1;

public final class TreeScore implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Starts at 0 on a new instance, so a fresh TreeScore reads as intScore with the value 0.
     */
    private int discriminator;
    private int intScore;
    private double doubleScore;
    private double noScore;

    public TreeScore ()
    {
    } // ctor

    public int discriminator ()
    {
        return discriminator;
    } // discriminator

    public int intScore ()
    {
        if (discriminator != 0)
            throw new org.omg.CORBA.BAD_OPERATION ();
        return this.intScore;
    }

    public void intScore (int value)
    {
        discriminator = 0;
        intScore = value;
    }

    public double doubleScore ()
    {
        if (discriminator != 1)
            throw new org.omg.CORBA.BAD_OPERATION ();
        return this.doubleScore;
    }

    public void doubleScore (double value)
    {
        discriminator = 1;
        doubleScore = value;
    }

    public double noScore ()
    {
        if (discriminator != 2)
            throw new org.omg.CORBA.BAD_OPERATION ();
        return this.noScore;
    }

    public void noScore (double value)
    {
        discriminator = 2;
        noScore = value;
    }

    /**
     * Selects label 3, which has no member, so every getter then throws BAD_OPERATION.
     */
    public void __default ()
    {
        discriminator = 3;
    }

    /**
     * Accepts any label, including 0 to 2, without touching the stored values.
     * TreeScoreHelper.read uses it for labels outside 0 to 2.
     */
    public void __default (int disc)
    {
        discriminator = disc;
    }

} // class TreeScore
