/*
 * On creation, subscribes the app to the messaging topic "earthquake" and reads the children of
 * the database path apikey/headlines a single time, copying the values under two known keys into
 * public static fields. The read is asynchronous, so the fields are set only once onDataChange
 * runs; before that, or if the read is cancelled, they keep their prior values.
 */
package mobi.ixlarel.earthquake;

import android.os.Bundle;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import mobi.ixlarel.library.core.BaseActivity;

public class MainActivity extends BaseActivity {
    public static String CUSTOM_SEARCH_APIKEY;
    public static String YOUTUBE_APIKEY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Subscribe entire app to a topic
        Messaging.subscribe("earthquake");

        FirebaseDatabase.getInstance().getReference("apikey/headlines")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        // Children other than customsearch and youtube are ignored; if a key
                        // repeats, the later child overwrites the earlier value.
                        for (DataSnapshot childSnapshot : dataSnapshot.getChildren()) {

                            if (childSnapshot.getKey().equals("customsearch")) {
                                CUSTOM_SEARCH_APIKEY = childSnapshot.getValue(String.class);
                                continue;
                            }
                            if (childSnapshot.getKey().equals("youtube")) {
                                YOUTUBE_APIKEY = childSnapshot.getValue(String.class);
                            }

                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }
}
