/*
 * Feeds a grid of authority entries from an AuthorityPOJO table. getCount caps the number of cells
 * at an even count. getView fills each cell with the entry's getDes text, name and photo. A
 * ViewHolder stored as the view's tag carries each inflated cell's child views, so recycled cells
 * are rebound by position without looking the views up again.
 */
package infinity.infoway.saurashtra.university.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;

import infinity.infoway.saurashtra.university.Model.AuthorityPOJO;
import infinity.infoway.saurashtra.university.R;

public class Authority_Grid_Adapter extends BaseAdapter {
    Context ctx;
    AuthorityPOJO authorityPOJO;
    ViewHolder viewHolder;

    public Authority_Grid_Adapter(Context ctx, AuthorityPOJO authorityPOJO) {
       this.ctx = ctx;
       this.authorityPOJO = authorityPOJO;
    }

    @Override
    public int getCount() {
        // The grid holds the entries in pairs: with an odd count the last entry is left out here,
        // since Authority_activity shows it on its own below the grid.
        int size = authorityPOJO.getTable().size() - authorityPOJO.getTable().size() % 2;
        // For example, 7 entries give 7 - 1 = 6 cells, 6 entries give all 6, and an empty table
        // gives 0.
        return size;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the table entry, so data is always read from
        // authorityPOJO by position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = LayoutInflater.from(ctx);
        // Only a fresh view is inflated and given a new ViewHolder; a recycled view hands back its
        // holder through the tag set below. The shared viewHolder field is reassigned on every
        // call.
        if (view == null) {

            view = layoutInflater.inflate(R.layout.grid_authority_adapter, null);
            viewHolder = new ViewHolder();
            viewHolder.ll_authority_adapter = view.findViewById(R.id.ll_authority_adapter);
            viewHolder.tv_sponser = view.findViewById(R.id.tv_sponser);
            viewHolder.tv_sponser_name = view.findViewById(R.id.tv_sponser_name);
            viewHolder.iv_authority = view.findViewById(R.id.iv_authority);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }
        int balance = authorityPOJO.getTable().size() % 2 ;
        System.out.println("modulo::::::::::"+balance);

        // The "" + ... concatenation turns any value into text, so a null field is shown as "null"
        // rather than throwing.
        viewHolder.tv_sponser.setText(""+authorityPOJO.getTable().get(position).getDes());
        viewHolder.tv_sponser_name.setText(""+authorityPOJO.getTable().get(position).getName());
        // Glide loads the photo path asynchronously and caches both the source and the transformed
        // image on disk. Loading into the same ImageView replaces any earlier request made for a
        // recycled cell.
        Glide.with(ctx).load(authorityPOJO.getTable().get(position).getPhotopath()).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.iv_authority);


        return view;
    }


    /**
     * Caches the child views of one inflated cell so that recycled cells skip findViewById.
     */
    class ViewHolder {
        LinearLayout ll_authority_adapter,ll_authority_adapter1;
        RoundedImageView iv_authority;
        TextView tv_sponser,tv_sponser_name;
        LinearLayout institute_ll;
    }
}
