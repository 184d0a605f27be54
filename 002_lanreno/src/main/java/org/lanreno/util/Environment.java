/*
 * Captures the parent process's environment once, by running a command that prints NAME=value
 * lines and storing them in a map, then answers lookups from that map. On Windows it runs "cmd /c
 * SET" and upper-cases names both when storing and when looking them up, so lookups there ignore
 * case. Elsewhere it tries "env" and then "/usr/bin/env", with case-sensitive names. If no command
 * starts or reading fails, the map keeps whatever was read, and missing names return null.
 */
package org.lanreno.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/** Environment read from the parent process **/

public class Environment
{
    private static Logger logger = LanrenoLogger.getLogger(Environment.class.getName());


/* ---------------------------------------------------
 * Set in the constructor
 * --------------------------------------------------- */

    /** One of Config.OSWINDOWS, .OSLINUX, .OSMAC **/

    private final String osName;

    /** Name to Value **/

    private Map lookupTable;


/* ---------------------------------------------------
 * Constructor
 * --------------------------------------------------- */


    public Environment(final String osName)
    {
        this.osName = osName;

        lookupTable = new HashMap();

        // Runs only in the constructor, so each Environment starts one child process and never
        // refreshes its table.
        readEnv();
    }

    public String getEnv(String varName)
    {
        String theName;

        if (osName.equals(Config.OSWINDOWS))
        {
            theName = varName.toUpperCase();
        }
        else
        {
            theName = varName;
        }

        return (String)lookupTable.get(theName);
    }


    /** Uses the first mechanism which seems to work for this OS.
     **/

    private void readEnv()
    {
        Process proc = null;

        BufferedReader bufReader = null;

        try
        {
            if (osName.equals(Config.OSWINDOWS))
            {
                proc = windowsEnv();
            }
            else
            {
                proc = unixEnv();
            }

            if (proc == null)
            {
                logger.debug("Unable to start a process to read the system environment variables .");
                return;
            }

            bufReader = new BufferedReader(new InputStreamReader(proc.getInputStream()));

            String line;

            while ((line = bufReader.readLine()) != null)
            {

                // Splits at the first "=", so "OPTS=a=b" is stored as name OPTS with value "a=b".
                // Lines without "=", such as continuation lines of multi-line values, are skipped.
                int eqPos = line.indexOf('=');

                if (eqPos >= 0)
                {
                    String name = line.substring(0, eqPos);

                    if (osName.equals(Config.OSWINDOWS))
                    {
                        name = name.toUpperCase();
                    }

                    // A later line with the same name replaces the earlier value.
                    lookupTable.put(name, line.substring(eqPos + 1));
                }
            }

            // All is read: close the process's streams.
            bufReader.close();
            proc.getErrorStream().close();
            proc.getOutputStream().close();
        }
        catch (Exception e)
        {
            // The reader is closed here when reading fails.
            if (bufReader != null) {
                try {
                    bufReader.close();
                }
                catch (IOException ignored) {
        }
        }

            // Entries read before the failure stay in the table.
            logger.warn("Caught exception trying to read the environment", e);
        }
    }


    private Process windowsEnv()
    {
        String[] cmd =
        {"cmd", "/c", "SET"};

        logger.debug("exec'ing 'cmd /c SET'");

        try
        {
            return Runtime.getRuntime().exec(cmd);
        }
        catch (IOException e)
        {
            logger.debug("", e);
            return null;
        }
    }


    private Process unixEnv()
    {
        Process proc = null;

        String[][] cmds =
        {
            {"env"  },

            {
                "/usr/bin/env"
            }

        };


        // The first command whose exec does not throw is used; if both throw, null is returned and
        // readEnv leaves the table empty.
        for (int i = 0; i < cmds.length; ++i)
        {
            try
            {
                logger.debug("exec'ing + '" + cmds[i][0] + "'");

                proc = Runtime.getRuntime().exec(cmds[i]);
                break;
            }
            catch (IOException e)
            {
                logger.debug("", e);

                proc = null;
            }

        }

        return proc;
    }

}
