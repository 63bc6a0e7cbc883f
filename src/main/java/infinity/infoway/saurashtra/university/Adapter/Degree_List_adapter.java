/*
 * Lists degree names from a DegreePOJO table inside the chooser held by an AlertDialog. Tapping a
 * name closes that dialog and saves the chosen degree's id as text under Degree_ID in the
 * Login_Detail DataStorage. Recycled rows get their holder back from the view tag. The text and
 * the click listener are rebound on every getView call.
 */
package infinity.infoway.saurashtra.university.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.app.AlertDialog;

import infinity.infoway.saurashtra.university.App.DataStorage;
import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.Model.DegreePOJO;
import infinity.infoway.saurashtra.university.R;

public class Degree_List_adapter extends BaseAdapter {
    Context ctx;
    DegreePOJO degreePOJO;
    ViewHolder viewHolder;
    DataStorage storage;
    AlertDialog show;

    /**
     * The dialog passed in is the one dismissed on a tap, so it has to exist before this adapter
     * is built.
     */
    public Degree_List_adapter(Context ctx, DegreePOJO degreePOJO, AlertDialog show) {
        this.ctx = ctx;
        this.degreePOJO = degreePOJO;
        this.show = show;
        storage = new DataStorage("Login_Detail", ctx);
    }

    @Override
    public int getCount() {
        int size = degreePOJO.getTable().size();
        return size;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = LayoutInflater.from(ctx);
        if (view == null) {

            view = layoutInflater.inflate(R.layout.adapter_degree_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_bechlor_degree = view.findViewById(R.id.tv_bechlor_degree);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        viewHolder.tv_bechlor_degree.setText(""+degreePOJO.getTable().get(position).getDegree_name());
        // The listener is set outside the inflate branch, so a recycled row's listener captures
        // the position it now shows, not the one it was first built for.
        viewHolder.tv_bechlor_degree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show.dismiss();
                // The id is stored as text, so a numeric id such as 12 is saved as "12". A null id
                // is saved as "null".
                storage.write("Degree_ID", ""+degreePOJO.getTable().get(position).getDegree_id());
            }
        });


        return view;
    }


    class ViewHolder {
        CustomTextView tv_bechlor_degree;
    }
}
