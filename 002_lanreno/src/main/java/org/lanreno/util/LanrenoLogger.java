package org.lanreno.util;

import org.apache.log4j.Logger;

public class LanrenoLogger
{
    /**
     * Constructing DefaultConfig when this class loads gives log4j a basic console setup before
     * any logger is handed out.
     */
    private static DefaultConfig dc = new DefaultConfig();

    private static String appName = "";
    private static Config config = null;


    /** One time initialization routine.
     *
     * @param packageBase First part of the logger name
     * @param className The trailing bit, usually the classname
     * @return A configured (?) logger.
     **/

    public synchronized static Logger initializeLogger(final String packageBase, final String className)
    {
        // Only the first call sets the name prefix and loads Config; packageBase on later calls is
        // ignored.
        if (config == null) {
            appName = makePackageName(packageBase);

            config = Config.getInstance();
        }

        return getLogger(className);
    }


    public static Logger getLogger(String className)
    {
        return Logger.getLogger(appName + className);
    }

    private static String makePackageName(String packageBase)
    {
        packageBase = packageBase.trim();

        return packageBase.endsWith(".") ? packageBase : packageBase + ".";
    }
}
