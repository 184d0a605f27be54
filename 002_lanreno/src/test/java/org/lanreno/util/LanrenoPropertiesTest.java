/*
 * Checks that updateAndStorePathProperty rewrites only the line of its key in a properties file.
 * It covers a longer key sharing the key's prefix, a value with a space, and blanks around the
 * equals sign, and the reloaded file keeps every other entry. It also checks how
 * getBooleanProperty reads false and Off.
 */
package org.lanreno.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lanreno.util.file.lanrenoFile;

/**
 * The file update behind Config.setPython/setPaup/setRaxml/setDefault*Dir. Config's singleton
 * always writes the real config file, so this calls the same updateAndStorePathProperty on a
 * temporary file.
 */
public class LanrenoPropertiesTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * TemporaryFolder.newFile fails on an existing name, so each test writes the file once.
     */
    private File write(final String content) throws IOException
    {
        final File file = tmp.newFile("lanreno_config.properties");
        final FileWriter writer = new FileWriter(file);
        writer.write(content);
        writer.close();
        return file;
    }

    private Properties setPythonIn(final String content) throws IOException
    {
        final File file = write(content);

        // The update writes to disk; the file is then read back with plain Properties to see what
        // it stored.
        new LanrenoProperties(file).updateAndStorePathProperty(Config.PYTHON_PROPERTY, "/new/python");

        final Properties reloaded = new Properties();
        final FileInputStream in = new FileInputStream(file);
        reloaded.load(in);
        in.close();
        return reloaded;
    }

    @Test
    public void longerKeyWrittenBeforeTheKeyIsLeftAlone() throws IOException
    {
        // The longer key comes first, so a prefix match would change it instead of the real key.
        final Properties p = setPythonIn("lanreno.registry.python.not.used=0\nlanreno.registry.python=/usr/bin/python\n");

        assertEquals("/new/python", p.getProperty(Config.PYTHON_PROPERTY));
        assertEquals("0", p.getProperty("lanreno.registry.python.not.used"));
        // Two entries mean the key was replaced, not added again.
        assertEquals(2, p.size());
    }

    @Test
    public void oldValueWithASpaceIsReplacedWhole() throws IOException
    {
        // A value replaced only up to its space would leave the rest in the reloaded value.
        final Properties p = setPythonIn("lanreno.registry.python=/opt/my python/bin/python\nother=1\n");

        assertEquals("/new/python", p.getProperty(Config.PYTHON_PROPERTY));
        assertEquals("1", p.getProperty("other"));
        assertEquals(2, p.size());
    }

    @Test
    public void keyWithSeveralBlanksBeforeTheEqualsIsReplaced() throws IOException
    {
        final Properties p = setPythonIn("lanreno.registry.python   = /usr/bin/python\nother = 1\n");

        assertEquals("/new/python", p.getProperty(Config.PYTHON_PROPERTY));
        assertEquals("1", p.getProperty("other"));
        assertEquals(2, p.size());
        // The key occurs once in the raw text, so the line was rewritten in place and no second
        // line was appended.
        final String text = new lanrenoFile(new File(tmp.getRoot(), "lanreno_config.properties").getPath()).getContent();
        assertEquals(text.indexOf(Config.PYTHON_PROPERTY), text.lastIndexOf(Config.PYTHON_PROPERTY));
    }

    /** The not.used switches behind Config.isPythonUsed and the like. */
    @Test
    public void falseAndOffAreFalse() throws IOException
    {
        // Off in mixed case reads false; yes reads true.
        final LanrenoProperties p = new LanrenoProperties(write("a=false\nb=Off\nc=yes\n"));

        assertFalse(p.getBooleanProperty("a"));
        assertFalse(p.getBooleanProperty("b"));
        assertTrue(p.getBooleanProperty("c"));
    }
}
