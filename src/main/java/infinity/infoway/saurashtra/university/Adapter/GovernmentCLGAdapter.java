/*
 * Shows college names from a SelfGovernPOJO table as a list. Tapping a name opens
 * HomeTrusteeDetailActivity, passing that college's id and name as the text extras GORN_ID and
 * CLG_NAME. The row's text and click listener are rebound on every getView call, so a recycled row
 * always acts on the position it currently shows.
 */
package infinity.infoway.saurashtra.university.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import infinity.infoway.saurashtra.university.Activities.HomeTrusteeDetailActivity;
import infinity.infoway.saurashtra.university.Model.SelfGovernPOJO;
import infinity.infoway.saurashtra.university.R;

public class GovernmentCLGAdapter extends BaseAdapter {
    Context ctx;
    SelfGovernPOJO selfGovernPOJO;
    ViewHolder viewHolder;

    public GovernmentCLGAdapter(Context ctx, SelfGovernPOJO selfGovernPOJO) {
        this.ctx = ctx;
        this.selfGovernPOJO = selfGovernPOJO;
    }

    @Override
    public int getCount() {
        int size = selfGovernPOJO.getTable().size();
        return size;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself; the college data is always read from selfGovernPOJO by
        // position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = LayoutInflater.from(ctx);
        // A fresh view is inflated with a new holder; a recycled view brings its holder back
        // through the tag.
        if (view == null) {

            view = layoutInflater.inflate(R.layout.self_govern_display_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.self_gorn_clg_name = view.findViewById(R.id.self_gorn_clg_name);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        // The "" + ... concatenation shows a null name as "null" instead of throwing.
        viewHolder.self_gorn_clg_name.setText("" + selfGovernPOJO.getTable().get(position).getCollege_name());
        viewHolder.self_gorn_clg_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, HomeTrusteeDetailActivity.class);
                // Both values go through "" + ..., so a numeric id arrives as a string and a null
                // field arrives as "null". Because they are put as Strings, the receiving screen
                // reads them as string extras.
                intent.putExtra("GORN_ID", ""+selfGovernPOJO.getTable().get(position).getCollege_id());
                intent.putExtra("CLG_NAME", ""+selfGovernPOJO.getTable().get(position).getCollege_name());
                System.out.println("CLG_NAME in Gorn adaper::::::" + selfGovernPOJO.getTable().get(position).getCollege_name());
                ctx.startActivity(intent);
            }
        });
        return view;
    }


    class ViewHolder {
        TextView self_gorn_clg_name;
        TextView tv_header_self_clg;
    }
}
