package org.lanreno.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.lanreno.util.file.Pathname;
import org.lanreno.util.file.lanrenoFile;

/**
 * Wraps one properties file. Values read back are trimmed, and blank values count as unset.
 */
public final class LanrenoProperties
{
    private static final Logger logger = LanrenoLogger.getLogger(LanrenoProperties.class.getName());

    /** Properties file  **/
    private final File pFile;

    //  Properties - starts empty

    private Properties properties = new Properties();


    public LanrenoProperties(final File file) throws FileNotFoundException, IOException
    {
        pFile = file;

        load(file);
    }


    private void load(final File file)
        throws FileNotFoundException, IOException
    {
        FileInputStream finStream = null;
        try {

            finStream = new FileInputStream(file);

            properties.load(finStream);
        } finally {
            if (finStream != null)
                finStream.close();
        }

        logger.info("Loaded lanreno properties from " + file.getAbsolutePath());
    }


    public Properties getORBProperties()
    {
        return properties;
    }


    public void putAll(final Map map)
    {
        properties.putAll(map);
    }


    public String getProperty(final String key)
    {
        // A blank or whitespace-only value comes back as null, the same as a missing key.
        return normalize(properties.getProperty(key));
    }


    public String getProperty(final String key, final String defaultValue)
    {
        return normalize(properties.getProperty(key), defaultValue);
    }


    public boolean getBooleanProperty(final String key)
    {
        final String value = getProperty(key);

        // Only a missing or blank value, "0", "no", "n", "false" or "off" (any case) is false; any
        // other text is true.
        if ((value == null) || (value.equals("0")) || (value.equalsIgnoreCase("no")) || (value.equalsIgnoreCase("n"))
            || (value.equalsIgnoreCase("false")) || (value.equalsIgnoreCase("off"))) {
            return false;
        } else {
            return true;
        }
    }


    public String getDirectoryProperty(final String property, final String defaultDir)
    {
        String value = getProperty(property);

        if (value != null) {
            final File directory = new File(value);

            // A path that is missing, or that names a file rather than a directory, falls back to
            // defaultDir.
            if (directory.isDirectory()) {
                return value;
            } else {
                logger.warn("Directory doesn't exist: " + property + "=" + directory);
            }
        }

        return defaultDir;
    }


    /** Change empty strings to null or remove leading/trailing spaces
     **/

    public static String normalize(final String propertyValue)
    {
        String result = propertyValue;

        if (result != null) {
            result = result.trim();

            if (result.equals("")) {
                result = null;
            }
        }

        return result;
    }


    public static String normalize(final String propertyValue, final String defaultValue)
    {
        // Substitutes only for null; blank values reach here already turned into null by the
        // one-argument normalize.
        return (propertyValue == null) ? defaultValue : propertyValue;
    }


    protected void updateAndStoreProperty(final String key, final String value)
        throws IOException
    {
        // The in-memory value is set first. The file text is then edited directly so its other
        // lines and comments stay in place.
        properties.setProperty(key, value);

        final lanrenoFile cf = new lanrenoFile(pFile.getAbsolutePath());

        String strPropFileContent = cf.getContent();

        // replace "key =" with "key=", leaving the other lines as they are. One pass takes the
        // whole run of spaces: "a   =" becomes "a=".
        strPropFileContent = strPropFileContent.replaceAll(Pattern.quote(key) + " +=", Matcher.quoteReplacement(key + "="));

        // replace "key= " with "key="
        while (strPropFileContent.indexOf(key + "= ") >= 0) {
            strPropFileContent = strPropFileContent.replace(key + "= ", key + "=");
        }

        // if key exists in the file its value will be replaced by value. The key counts only at
        // the start of a line (after blanks and an optional "#") and directly before "=".
        final Matcher m = Pattern.compile("(?m)^[ \\t]*#?[ \\t]*(" + Pattern.quote(key) + ")=.*$").matcher(strPropFileContent);
        int propPos = m.find() ? m.start(1) : -1;

        if (propPos == -1) { // property doesn't exist, add property to file
            // find out what the new date is to add as a comment.
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());

            final String today = Integer.toString(now.get(Calendar.MONTH) + 1) + "-"
                                 + Integer.toString(now.get(Calendar.DAY_OF_MONTH)) + "-" +
                                 Integer.toString(now.get(Calendar.YEAR));

            // A new key goes at the top of the file under a comment with an unpadded
            // month-day-year date.
            strPropFileContent = "\n# property added by cipresapp " + today + "\n" + key + "=" + value + "\n\n" +
                                 strPropFileContent;
        } else { // property exists - change value

            String strPropPreContent = strPropFileContent.substring(0, propPos).trim();

            // Dropping a trailing "#" turns a commented-out key into an active one when it is set.
            if (strPropPreContent.endsWith("#")) {
                strPropPreContent = strPropPreContent.substring(0, strPropPreContent.length() - 1);
            }

            // This skips past "key=oldValue", so the remaining text starts at the end of the old
            // value's line.
            final String strPropPostContent = strPropFileContent.substring(m.end(),
                                                                     strPropFileContent.length());

            strPropFileContent = strPropPreContent + "\n" + key + "=" + value + "\n" + strPropPostContent;
        }

        cf.fillFromString(strPropFileContent);
    }


    protected void updateAndStorePathProperty(final String key, final String value)
        throws IOException
    {
        updateAndStoreProperty(key, Pathname.escapeIfWindows(value));
    }

}
