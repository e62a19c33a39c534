/*
 * Integer channel codes; the client sends Default in every request header.
 */
package genesis.norvidor.android.sdk;

public class Channel {
    public static final int Default  = 0;	
    public static final int TouTiao  = 1;
}
