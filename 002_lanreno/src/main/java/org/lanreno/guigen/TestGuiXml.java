/*
 * Command-line entry point that checks the arguments, optionally validates the XML file against a
 * schema path, sets the system look and feel, and then builds the demo GUI through TestGui. A
 * missing file, a validation message or any thrown exception is logged and ends the process with
 * status -1.
 */
package org.lanreno.guigen;

import java.io.File;

import javax.swing.UIManager;

import org.apache.log4j.Logger;
import org.lanreno.util.LanrenoLogger;

/** TestGuiXml.java
 *
 * Create a Gui from a given XML file as a demonstration
 */
public class TestGuiXml {

    static Logger logger = LanrenoLogger.getLogger(TestGuiXml.class.getName());

    public static void main(String[] args) {
        try {
            if (args.length == 0) {
                logger.fatal("Please supply: 1. a filename to a gui xml file, " +
                    "2. (optional) the name of the service to display to the user," +
                    " and 3.(optional) the filepath to the Guigen.xsd if you want the xml file validated");
                System.exit(-1);
            }
            else {
                File guiXmlFile = new File(args[0]);
                if (!guiXmlFile.exists()) {
					logger.error("The file " + args[0] + " could not be found");
					System.exit(-1);
				}
				
                //a third parameter was given (the Guigen.xsd filepath), so validate the xml file against it
                if (args.length > 2) {
					String errMsg = Util.getXmlValidationErrMsg(args[0], args[2]);
					if (errMsg != null) {
						logger.error(errMsg);
						System.exit(-1);
					}
					logger.info("XML File valid");
                }
                
                // Set before TestGui creates its components so they are built with this look and
                // feel.
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                
                // Without a second argument, null is passed as the service display name.
                if (args.length > 1)
					new TestGui(args[1], guiXmlFile);
				else
					new TestGui(null, guiXmlFile);
            }
        }
        catch(Exception e) {
             logger.fatal("", e);
             System.exit(-1);            
        }
    }
}
