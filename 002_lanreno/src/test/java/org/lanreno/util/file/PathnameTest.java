package org.lanreno.util.file;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PathnameTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File file(final String name, final boolean executable) throws IOException
    {
        final File f = new File(tmp.getRoot(), name);
        f.getParentFile().mkdirs();
        f.createNewFile();
        f.setExecutable(executable);
        return f;
    }

    /** An executable nearby whose name contains the file's name does not make the file executable. */
    @Test
    public void plainFileIsNotExecutableBesideAnExecutableNamedLikeIt() throws IOException
    {
        file("paup.sh", true);
        file("sub/raxmlHPC", true);

        assertFalse(Pathname.canExecute(file("paup", false)));
        assertFalse(Pathname.canExecute(file("raxmlHPC", false)));
        assertTrue(Pathname.canExecute(file("sub/raxmlHPC", true)));
    }

    /** A bare file name is looked up in the current folder (the repo root here). */
    @Test
    public void bareFileNameInTheCurrentFolder()
    {
        assertFalse(Pathname.canExecute("pom.xml"));
    }
}
