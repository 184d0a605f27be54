package org.lanreno.guigen.interfaces;

import org.lanreno.guigen.command.ServiceCommands;

/**
 * Turns the ServiceCommands that Launch sends into what the panel's observers want (e.g. a CORBA
 * CommandObject). The caller hands it to ServiceCommandPanel.setServiceCommandsConvertor.
 */
public interface ServiceCommandsConvertor
{
	Object convertServiceCommandsObj(ServiceCommands serviceCommands) throws Exception;
}
