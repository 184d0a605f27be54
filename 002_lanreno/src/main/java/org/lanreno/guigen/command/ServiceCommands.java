package org.lanreno.guigen.command;

/**
 * The commands of a service panel tree, as Launch sends them (PostObject type 3): the command
 * lines of one panel ("key=value;", as the service's execute() reads them), the target they are
 * meant for, and the commands of the panels below it. It is the guigen-side counterpart of the
 * CORBA CommandObject; a ServiceCommandsConvertor can turn it into one.
 */
public class ServiceCommands
{
	private String uiId;
	private String registryEntryUid;
	private String[] commands;
	private ServiceCommands[] children;

	/**
	 * @param uiId the target: the name of the parameter that chose this panel's service
	 *        (e.g. LargeTreeInferenceModule); null for the root panel
	 * @param registryEntryUid the registry string of the chosen service; null for the root panel
	 * @param commands the command lines
	 * @param children the commands of the sub-panels and dialog panels
	 */
	public ServiceCommands(String uiId, String registryEntryUid, String[] commands,
			ServiceCommands[] children)
	{
		this.uiId = uiId;
		this.registryEntryUid = registryEntryUid;
		this.commands = commands;
		this.children = children;
	}

	public String getUiId()
	{
		return uiId;
	}

	public String getRegistryEntryUid()
	{
		return registryEntryUid;
	}

	public String[] getCommands()
	{
		return commands;
	}

	public ServiceCommands[] getChildren()
	{
		return children;
	}
}
