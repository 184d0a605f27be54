package org.lanreno.LanrenoIDL.api1;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.omg.CORBA.TypeCode;

public class TreeScoreHelperTest
{
    /** A peer's TypeCode lists the members as declared, so index i must name member i. */
    @Test
    public void membersInDeclarationOrder() throws Exception
    {
        final TypeCode type = TreeScoreHelper.type();
        final String[] names = {"intScore", "doubleScore", "noScore"};
        for (int i = 0; i < names.length; i++)
        {
            assertEquals(names[i], type.member_name(i));
            assertEquals(i, type.member_label(i).extract_long());
        }
    }
}
