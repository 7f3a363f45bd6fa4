/*
 * Turns one event map, made of nested maps with "properties" and "geometry", into flat public
 * fields. Title, mag, place, time, sig and coordinates are read unguarded, while gap, rms,
 * magType, dmin and tsunami stay at 0 or null when absent and alert may be null. The place text is
 * split into a direction heading and a location.
 */
package mobi.ixlarel.earthquake.object;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Earthquake {
    public String id;
    public boolean isSignificant;
    public String title;
    public double mag;
    public String alert;
    public double latitude;
    public double longitude;
    public String place;
    public String heading;
    public Date time;
    public long sig;
    public String countryCode;
    public String countryName;
    public String address;
    public long tsunami;
    public double gap;
    public double rms;
    public String magType;
    public String type;
    public double dmin;

    /**
     * level must be non-null, and only "significant" sets isSignificant; time and sig must already
     * be Long values or the casts throw.
     */
    public Earthquake(String key, HashMap<String, HashMap> earthquake, String level){
        id = key;
        isSignificant = level.equals("significant");
        title = earthquake.get("properties").get("title").toString();
        mag = Double.parseDouble(earthquake.get("properties").get("mag").toString());
        alert = earthquake.get("properties").get("alert") == null ? null : earthquake.get("properties").get("alert").toString();
        // Coordinates are ordered longitude first, latitude second, e.g. [142.3, 38.1] gives
        // latitude 38.1 and longitude 142.3.
        List<Double> coordinates = (List<Double>)earthquake.get("geometry").get("coordinates");
        latitude=Double.parseDouble(coordinates.get(1).toString());
        longitude=Double.parseDouble(coordinates.get(0).toString());
        // e.g. "10 km SSW of Town, Region" gives heading "10 km SSW" and place "Town, Region";
        // text without " of " becomes the place with an empty heading, and with several " of "
        // only the part after the first is kept.
        String[] partition = earthquake.get("properties").get("place").toString().split(" of ");
        place=partition[partition.length>1? 1 : 0];
        heading=partition.length>1? partition[0] : "";
        time = new Date(((Long)earthquake.get("properties").get("time")));
        sig = (Long)earthquake.get("properties").get("sig");
        if(earthquake.get("properties").get("gap")!=null)
            gap=Double.parseDouble(earthquake.get("properties").get("gap").toString());
        if(earthquake.get("properties").get("rms")!=null)
            rms=Double.parseDouble(earthquake.get("properties").get("rms").toString());
        if(earthquake.get("properties").get("magType")!=null)
            magType=earthquake.get("properties").get("magType").toString();
        if(earthquake.get("properties").get("dmin")!=null)
            dmin=Double.parseDouble(earthquake.get("properties").get("dmin").toString());
        if(earthquake.get("properties").get("tsunami")!=null)
            tsunami=Long.parseLong(earthquake.get("properties").get("tsunami").toString());
    }
}
