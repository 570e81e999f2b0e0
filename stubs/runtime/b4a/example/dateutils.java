// Stand-in for the B4A code module DateUtils (b4a.example.dateutils): the app only runs its process globals.
package b4a.example;

public class dateutils {
public static String  _process_globals() throws Exception{
return "";
}
}
