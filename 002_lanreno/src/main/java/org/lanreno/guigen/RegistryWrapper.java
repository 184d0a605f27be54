/*
 * Adapts any object to RegistryInterface by checking, at construction, that its class declares
 * that interface. It then forwards getListItems and getUiXml to same-named public methods on the
 * wrapped object, found by reflection on every call. The wrapped object is set once in the
 * constructor and never replaced.
 */
package org.lanreno.guigen;

import java.lang.reflect.Method;

import org.lanreno.guigen.interfaces.RegistryInterface;

public class RegistryWrapper implements RegistryInterface {
    private Object regWrapperObj;

    public RegistryWrapper (Object regWrapperObj) throws Exception{
        //check for correct interface here
        boolean bInterfaceImplemented = false;
        // getInterfaces returns only the interfaces declared directly by the object's own class,
        // so an object that gets the interface through a superclass fails this check. The name
        // comparison ignores case.
        Class [] interfaces = regWrapperObj.getClass().getInterfaces();
        for (int i = 0; i < interfaces.length; i++){
            if (interfaces[i].getName().equalsIgnoreCase("org.lanreno.guigen.interfaces.RegistryInterface"))
                bInterfaceImplemented = true;
        }
        if (!bInterfaceImplemented)
            throw new Exception("Object registryWrapper used to instantiate ServiceCommandPanel must implmement org.lanreno.guigen.RegistryInterface");
        this.regWrapperObj = regWrapperObj;
    }

    public ListItem[] getListItems(String[] keys) throws Exception{
        ListItem[] listItems = null;

        //pass along required parameters
        Object args[] = {
            keys
        };
        Class params[] = {String[].class};

        Class CL = this.regWrapperObj.getClass();
        // getMethod finds only public methods whose parameter types match exactly; a missing
        // method, or an exception inside it, reaches the caller as an exception.
        Method meth = CL.getMethod("getListItems", params);

        //get the value to return
        listItems = (ListItem[]) meth.invoke(this.regWrapperObj, args);

        return listItems;
    }

    public ListItem[] getListItems(CmdParam cmdParam) throws Exception{
        ListItem[] listItems = null;

        //pass along required parameters
        Object args[] = {
            cmdParam
        };
        Class params[] = {CmdParam.class};

        Class CL = this.regWrapperObj.getClass();
        Method meth = CL.getMethod("getListItems", params);

        //get the value to return
        listItems = (ListItem[]) meth.invoke(this.regWrapperObj, args);

        return listItems;
    }

    public String getUiXml(String registryEntryUid){
        try{
            String args[] = new String[1];
            Class params[] = new Class[1];
            args[0] = registryEntryUid;
            params[0] = String.class;

            Class CL = this.regWrapperObj.getClass();
            Method meth = CL.getMethod("getUiXml", params);

            //get the value to return
            return (String) meth.invoke(this.regWrapperObj, args);
        }catch (Exception e){
        }
        // Any reflection failure, including a missing method or one that throws, is swallowed here
        // and yields null. A caller therefore cannot tell a failure from a real null result.
        return null;
    }
}
