package com.ixvevia.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.ixvevia.app.R;
import com.ixvevia.app.tools.IxveviaUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a grid adapter over drawable resource ids. Tapping a cell inserts that drawable through
 * IxveviaUtil.insertIxvevia.
 */
public class IxveviaAdapter extends BaseAdapter {
    private Context mContext;
    private List<Integer> mResourceIds = new ArrayList<Integer>();
    private String mPackageName;
    private LayoutInflater mInflater;


    /**
     * Constructor to create a IxveviaAdapter. Takes a reference to the parent Context and an
     * ArrayList of int resource IDs.
     *
     * @param context The Context of the parent activity/fragment.
     * @param idList An ArrayList of int IDs of resource drawables.
     */
    public IxveviaAdapter(Context context, ArrayList<Integer> idList) {
        mContext = context;
        // The adapter keeps the caller's list itself, so later changes to that list show up in
        // getCount and getView.
        mResourceIds = idList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mResourceIds.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        int dimension;



        if (convertView == null) {
            ViewGroup gridLayout = (ViewGroup) mInflater.inflate(R.layout.grid_item, parent, false);
            imageView = (ImageView)gridLayout.findViewById(R.id.grid_image);
            imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, GridView.LayoutParams.MATCH_PARENT));

        } else {
            // A recycled view is reused directly as the ImageView.
            imageView = (ImageView) convertView;
        }
        // The parent must be a GridView, because each cell image is sized from its column width.
        dimension = ((GridView) parent).getColumnWidth();

        // Images load at 90% of the column width on both sides. For example, a 200 px column gives
        // a 180x180 image.
        Picasso.with(mContext).load(mResourceIds.get(position)).resize((int)(dimension * .9f), (int)(dimension * .9f)).into(imageView);


        // The listener is set on every bind, replacing the one left from the view's earlier
        // position. mPackageName is passed as it is, and is null until setPackageName is called.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IxveviaUtil.getInstance().insertIxvevia(v.getContext(), mResourceIds.get(position), mPackageName, false);
            }
        });
        return imageView;
    }

    /**
     * Sets the package name passed to insertIxvevia() when an item is clicked.
     *
     * @param packName The package name.
     */
    public void setPackageName(String packName) {
        mPackageName = packName;
    }
}
