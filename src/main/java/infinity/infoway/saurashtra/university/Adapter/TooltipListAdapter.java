/*
 * Builds menu rows from the HomeIconsPoJo table. Each row shows the entry's TEXT and, when that
 * text is one of six known labels, a matching icon. The icon is chosen by exact, case-sensitive
 * comparison, so an entry reading "news" instead of "News" gets its text but no icon. Rows reuse a
 * ViewHolder stored in the view's tag, so the lookups run once per inflated row and the text and
 * icon are rewritten on each bind.
 */
package infinity.infoway.saurashtra.university.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import infinity.infoway.saurashtra.university.CommonCls.CustomTextView;
import infinity.infoway.saurashtra.university.Model.HomeIconsPoJo;
import infinity.infoway.saurashtra.university.R;

public class TooltipListAdapter extends BaseAdapter{

    Context ctx;
    HomeIconsPoJo homeIconsPoJo;
    ViewHolder viewHolder;

    public TooltipListAdapter(Context ctx,HomeIconsPoJo homeIconsPoJo){
        this.ctx=ctx;
        this.homeIconsPoJo=homeIconsPoJo;
    }

    @Override
    public int getCount() {
        // One row per table entry; an empty table gives no rows.
        return homeIconsPoJo.getTable().size();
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        LayoutInflater layoutInflater=LayoutInflater.from(ctx);

        if (view==null) {
            view=layoutInflater.inflate(R.layout.tooltip_dynamic_dsh,null);

            viewHolder = new ViewHolder();


            viewHolder.tv_myprofile=view.findViewById(R.id.tv_myprofile);
            viewHolder.ll_tooltip_layout=view.findViewById(R.id.ll_tooltip_layout);
            viewHolder.iv_myprofile=view.findViewById(R.id.iv_myprofile);


            view.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)view.getTag();
        }

        viewHolder.tv_myprofile.setText(""+homeIconsPoJo.getTable().get(i).getTEXT());
        // A recycled row drops the icon it showed before; an entry of none of the names below has none.
        viewHolder.iv_myprofile.setImageDrawable(null);

        // These are separate ifs, not an else-if chain, but the six labels are distinct, so at
        // most one matches. For example, TEXT "Login" fails the other five checks and sets
        // login_red.
        if(homeIconsPoJo.getTable().get(i).getTEXT().contentEquals("Authority")){
            // The drawable is loaded from the context's resources on every bind; it is not cached
            // in the holder.
            viewHolder.iv_myprofile.setImageDrawable(ctx.getResources().getDrawable(R.drawable.authority_red));
        }
        if(homeIconsPoJo.getTable().get(i).getTEXT().contentEquals("E-Brochure")){
            viewHolder.iv_myprofile.setImageDrawable(ctx.getResources().getDrawable(R.drawable.brocure_red));
        }
        if(homeIconsPoJo.getTable().get(i).getTEXT().contentEquals("Contact-us")){
            viewHolder.iv_myprofile.setImageDrawable(ctx.getResources().getDrawable(R.drawable.contact));
        }
        if(homeIconsPoJo.getTable().get(i).getTEXT().contentEquals("Login")){
            viewHolder.iv_myprofile.setImageDrawable(ctx.getResources().getDrawable(R.drawable.login_red));
        }
        if(homeIconsPoJo.getTable().get(i).getTEXT().contentEquals("News")){
            viewHolder.iv_myprofile.setImageDrawable(ctx.getResources().getDrawable(R.drawable.news_red));
        }
        if(homeIconsPoJo.getTable().get(i).getTEXT().contentEquals("Registration")){
            viewHolder.iv_myprofile.setImageDrawable(ctx.getResources().getDrawable(R.drawable.registration_red));
        }

        return view;
    }

    class ViewHolder{
        CustomTextView tv_myprofile;
        LinearLayout ll_tooltip_layout;
        ImageView iv_myprofile;
    }
}
