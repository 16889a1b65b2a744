/*
 * Builds the home screen by inflating the layout, placing a banner ad in a container and filling a
 * two-column grid with Model rows read from the "Data" node of the Firebase Realtime Database.
 * onCreateView sets up the ad and the adapter, and onDestroyView releases both, so they live only
 * as long as the view.
 */
package com.cysavex.one.a4khdwallpapers.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.cysavex.one.a4khdwallpapers.Model;
import com.cysavex.one.a4khdwallpapers.MyListAdapter;
import com.cysavex.one.a4khdwallpapers.R;

public class HomeFragment extends Fragment {

    private HomeViewModel homeViewModel;
    DatabaseReference reference;
    FirebaseRecyclerOptions<Model> options;
    private MyListAdapter myListAdapter;
    private AdView adView;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);

        adView = new AdView(getActivity(),"YOUR_PLACEMENT_ID",AdSize.BANNER_HEIGHT_50);
        LinearLayout linearLayout = root.findViewById(R.id.fragment_home_Ad);
        linearLayout.addView(adView);
        adView.loadAd();

        // Each direct child of "Data" is turned into one Model, so a child whose fields don't
        // match Model fails to map.
        reference = FirebaseDatabase.getInstance().getReference().child("Data");

        options = new FirebaseRecyclerOptions.Builder<Model>().setQuery(reference, Model.class).build();
        // The adapter also gets the raw reference and the hosting activity, besides the options
        // built from that reference.
        myListAdapter = new MyListAdapter(options,reference,getActivity());
        RecyclerView recyclerView = root.findViewById(R.id.HD_category);

        // A span count of 2 puts the rows side by side, two per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));

        // FirebaseRecyclerAdapter shows no rows until listening starts. From then until the view
        // is destroyed, changes under "Data" update the grid live.
        myListAdapter.startListening();

        recyclerView.setAdapter(myListAdapter);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this call, the adapter would keep receiving database events after its
        // RecyclerView is gone.
        myListAdapter.stopListening();
        adView.destroy();
    }
}
