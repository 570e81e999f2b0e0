/*
 * Gives the module its process-globals hook, which sets up no state and returns at once.
 */
package com.galmetix.ata;

/**
 * Code module of the XUI Views library, compiled with the project as B4A does with b4xlib
 * modules. Nothing here is called besides its process globals.
 */
public class xuiviewsutils {
public static String  _process_globals() throws Exception{
return "";
}
}
