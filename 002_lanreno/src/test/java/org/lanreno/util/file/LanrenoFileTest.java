package org.lanreno.util.file;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LanrenoFileTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String block(final String content) throws Exception
    {
        final lanrenoFile f = new lanrenoFile(tmp.newFile().getPath());
        f.fillFromString(content);
        return f.getStrTextBlock("begin", "end", 0, true);
    }

    /** The block spans lines: it runs from the start text up to, not including, the end text. */
    @Test
    public void multiLineBlockRunsUpToTheEndText() throws Exception
    {
        assertEquals("begin\nabc\nxyz ", block("begin\nabc\nxyz end\n"));
        assertEquals("begin\n  abc\n  xyz ", block("  begin\n  abc\n  xyz end\n"));
    }
}
