package org.lanreno.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The file update behind Config.setPython/setPaup/setRaxml/setDefault*Dir. Config's singleton
 * always writes the real config file, so this calls the same updateAndStorePathProperty on a
 * temporary file.
 */
public class LanrenoPropertiesTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Properties setPythonIn(final String content) throws IOException
    {
        final File file = tmp.newFile("lanreno_config.properties");
        final FileWriter writer = new FileWriter(file);
        writer.write(content);
        writer.close();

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
        final Properties p = setPythonIn("lanreno.registry.python.not.used=0\nlanreno.registry.python=/usr/bin/python\n");

        assertEquals("/new/python", p.getProperty(Config.PYTHON_PROPERTY));
        assertEquals("0", p.getProperty("lanreno.registry.python.not.used"));
        assertEquals(2, p.size());
    }

    @Test
    public void oldValueWithASpaceIsReplacedWhole() throws IOException
    {
        final Properties p = setPythonIn("lanreno.registry.python=/opt/my python/bin/python\nother=1\n");

        assertEquals("/new/python", p.getProperty(Config.PYTHON_PROPERTY));
        assertEquals("1", p.getProperty("other"));
        assertEquals(2, p.size());
    }
}
