/*
 * Lists the colleges in the SelfGovernPOJO's Table1 by name and makes each name a link that starts
 * HomeTrusteeDetailActivity for that college. The tap passes the college id under "Self_Id" and
 * the name under "CLG_NAME", both as strings, read from the row's entry at the moment of the tap.
 * A ViewHolder in the view's tag limits the text view lookup to one per inflated row.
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

public class SelfGovernCollege_Adapter extends BaseAdapter{

    Context ctx;
    SelfGovernPOJO selfGovernPOJO;
    ViewHolder viewHolder;

    public SelfGovernCollege_Adapter(Context ctx,SelfGovernPOJO selfGovernPOJO){
        this.ctx=ctx;
        this.selfGovernPOJO=selfGovernPOJO;
    }

    @Override
    public int getCount() {
        // Only Table1 feeds this list, one row per entry; an empty Table1 shows nothing.
        return selfGovernPOJO.getTable1().size();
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
            view=layoutInflater.inflate(R.layout.self_govern_display_layout,null);

            viewHolder = new ViewHolder();

            viewHolder.self_gorn_clg_name = view.findViewById(R.id.self_gorn_clg_name);

            view.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)view.getTag();
        }

        // set on every bind so a recycled row opens the college it currently shows
        viewHolder.self_gorn_clg_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent moveOntrustee=new Intent(ctx, HomeTrusteeDetailActivity.class);
                // Prefixing with an empty string makes the extra a String whatever the id's type,
                // so it is read back as text; a null id becomes the text "null".
                moveOntrustee.putExtra("Self_Id",""+((SelfGovernPOJO.Table1Bean)selfGovernPOJO.getTable1().get(i)).getCollege_id());
                moveOntrustee.putExtra("CLG_NAME",""+((SelfGovernPOJO.Table1Bean)selfGovernPOJO.getTable1().get(i)).getCollege_name());
                System.out.println("CLG_NAME in self adaper::::::"+((SelfGovernPOJO.Table1Bean)selfGovernPOJO.getTable1().get(i)).getCollege_name());
                System.out.println("Self_Id :::::::::::::: DEBUG "+ ((SelfGovernPOJO.Table1Bean)selfGovernPOJO.getTable1().get(i)).getCollege_id());
                ctx.startActivity(moveOntrustee);
            }
        });

        // Each entry is cast to Table1Bean before its name is read, both here and in the click
        // handler. An entry of any other type would throw ClassCastException when the row is
        // bound.
        viewHolder.self_gorn_clg_name.setText(""+((SelfGovernPOJO.Table1Bean)selfGovernPOJO.getTable1().get(i)).getCollege_name());

        return view;
    }

    class ViewHolder{
        TextView self_gorn_clg_name,tv_header_self_clg;
    }
}
