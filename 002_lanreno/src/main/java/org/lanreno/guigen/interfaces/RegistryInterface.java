package org.lanreno.guigen.interfaces;

import org.lanreno.guigen.CmdParam;
import org.lanreno.guigen.ListItem;

/**
 * What a program hands to ServiceCommandPanel as its registry wrapper. The object's own class must
 * declare that it implements this interface, and RegistryWrapper calls these public methods by
 * reflection.
 */
public interface RegistryInterface
{
	/**
	 * The registry entries for the given keys (e.g. repository ids) as choice list items.
	 */
	ListItem[] getListItems(String[] keys) throws Exception;

	/**
	 * The registry entries a choice list parameter offers (e.g. those of its repository id).
	 */
	ListItem[] getListItems(CmdParam cmdParam) throws Exception;

	/**
	 * The gui XML text of a registry entry, or null if it has none.
	 */
	String getUiXml(String registryEntryUid);
}
