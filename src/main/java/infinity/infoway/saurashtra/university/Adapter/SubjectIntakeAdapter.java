/*
 * Shows a college's subject-wise intake as rows of serial number, subject and intake, one per
 * Table1 entry of the PricepalTrusteePOJO. Rows are recycled through a ViewHolder kept in the
 * view's tag. The three text views are looked up once per inflated row and overwritten on each
 * bind.
 */
package infinity.infoway.saurashtra.university.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import infinity.infoway.saurashtra.university.Model.PricepalTrusteePOJO;
import infinity.infoway.saurashtra.university.R;

public class SubjectIntakeAdapter extends BaseAdapter {

    Context ctx;
    PricepalTrusteePOJO pricepalTrusteePOJO;
    ViewHolder viewHolder;

    public SubjectIntakeAdapter(Context ctx, PricepalTrusteePOJO pricepalTrusteePOJO) {
        this.ctx=ctx;
        this.pricepalTrusteePOJO=pricepalTrusteePOJO;
    }

    @Override
    public int getCount() {
        // The row count comes from Table1 alone, one row per entry.
        return pricepalTrusteePOJO.getTable1().size();
    }

    @Override
    public Object getItem(int i) {
        // The position is used as both the item and the id.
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
            view=layoutInflater.inflate(R.layout.adapter_subjectintake,null);

            viewHolder = new ViewHolder();


            viewHolder.ll_adapter_subject_intake=view.findViewById(R.id.ll_adapter_subject_intake);
            viewHolder.tv_srno_si=view.findViewById(R.id.tv_srno_si);
            viewHolder.tv_course_si=view.findViewById(R.id.tv_course_si);
            viewHolder.tv_intake_si=view.findViewById(R.id.tv_intake_si);

            view.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)view.getTag();
        }

        // The texts are set only when Table1 has entries. Otherwise the row keeps whatever texts
        // it had from inflation or a previous bind, and a message is printed.
        if(pricepalTrusteePOJO.getTable1()!=null && pricepalTrusteePOJO.getTable1().size()>0) {
            // The empty-string prefix turns any non-String value, such as a number, into its text
            // form before it is set.
            viewHolder.tv_srno_si.setText("" + ((PricepalTrusteePOJO.Table1Bean) pricepalTrusteePOJO.getTable1().get(i)).getSrn());
            viewHolder.tv_course_si.setText("" + ((PricepalTrusteePOJO.Table1Bean) pricepalTrusteePOJO.getTable1().get(i)).getSubject());
            viewHolder.tv_intake_si.setText("" + ((PricepalTrusteePOJO.Table1Bean) pricepalTrusteePOJO.getTable1().get(i)).getCs_intake());
        }else{
            System.out.println("pricepalTrusteePOJO.getTable1() is null in subject intake adapter");
        }

        return view;
    }

    class ViewHolder{
        LinearLayout ll_adapter_subject_intake;
        TextView tv_srno_si,tv_course_si,tv_intake_si;
    }
}
