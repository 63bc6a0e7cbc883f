/*
 * Backs an expandable list of college e-brochures. Group rows are header strings, and each header
 * keys three separate maps whose lists hold every child's display text, id and status. Each child
 * lookup goes from group position to header string, then to that header's list in a map, then to
 * the child index. The three maps must therefore share keys and list lengths. Tapping a child row
 * opens CLG_Ebrocher with that child's id and status as the ID and STATUS extras. Group rows are
 * inflated afresh on each call, while child rows reuse the recycled view.
 */
package infinity.infoway.saurashtra.university.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import infinity.infoway.saurashtra.university.Activities.CLG_Ebrocher;
import infinity.infoway.saurashtra.university.Model.EbrochurePOJO;
import infinity.infoway.saurashtra.university.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableEbrochureAdapter extends BaseExpandableListAdapter {
    private Context _context;
    private List<String> _listDataHeader,_listDataEarlyby,_listDataLateby;
    /**
     * All three maps are keyed by the strings in _listDataHeader. For a given header, index i in
     * each list describes the same child.
     */
    HashMap<String, List<String>> masterchildLISt,master_child_Id,master_child_status;
    EbrochurePOJO ebrochurePOJO;
    ArrayList<String> list1=new ArrayList<>();
    ArrayList<String> list2=new ArrayList<>();
    /**
     * The header list and maps are kept by reference, not copied, so later changes by the caller
     * show up once the list is refreshed.
     */
    public ExpandableEbrochureAdapter(Context context,
                                      List<String> childListHeader,HashMap<String, List<String>> master_child_value, HashMap<String, List<String>> master_child_id,HashMap<String, List<String>> master_child_Status) {
        this._context = context;
        this._listDataHeader = childListHeader;
        this.masterchildLISt = master_child_value;
        this.master_child_Id = master_child_id;
        this.master_child_status = master_child_Status;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
         System.out.println("getChild::::::::"+this.masterchildLISt.get(this._listDataHeader.get(groupPosition)).get(childPosititon));
        return this.masterchildLISt.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

     /**
      * Reads the same header and index from master_child_status, so it fails the same way if that
      * map's list is shorter than the display list.
      */
     public Object getChildStatus(int groupPosition, int childPosititon) {
        System.out.println("getChild::::::::"+this.master_child_status.get(this._listDataHeader.get(groupPosition)).get(childPosititon));
         return this.master_child_status.get(this._listDataHeader.get(groupPosition))
                 .get(childPosititon);
    }
 /**
  * Reads the same header and index from master_child_Id, under the same length rule as the status
  * lookup.
  */
 public Object getChildID(int groupPosition, int childPosititon) {
        System.out.println("getChild::::::::"+this.master_child_Id.get(this._listDataHeader.get(groupPosition)).get(childPosititon));
        return this.master_child_Id.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are just the index within the group. Because hasStableIds is false, the list
        // does not rely on them across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
         // All three values are read up front and made final, so the click listener below captures
         // this row's own id and status.
         final String childText = (String) getChild(groupPosition, childPosition);
        final String ID = (String) getChildID(groupPosition, childPosition);
        final String status = (String) getChildStatus(groupPosition, childPosition);

        // Only a missing view is inflated. A recycled view keeps its layout, and its text and
        // listener are replaced below.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.chile_collgae_expan_ebrochuew, null);
        }
        LinearLayout ll_expandable = convertView.findViewById(R.id.ll_expandable);
        final TextView txtListChild = (TextView) convertView
                .findViewById(R.id.tv_child_college_ebrochure);
        txtListChild.setText(childText);
        // The listener sits on the ll_expandable layout and is replaced on every bind, so a
        // recycled row opens the brochure of the child it now shows.
        ll_expandable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_context, CLG_Ebrocher.class);
                System.out.println("ID OF Clicked :::::::::"+ID);
                System.out.println("Status OF Clicked :::::::::"+status);
                intent.putExtra("ID", ID);
                intent.putExtra("STATUS", status);
                _context.startActivity(intent);

            }
        });




        System.out.println("childddddddddddddddddddddddddd"+masterchildLISt.get(_listDataHeader.get(groupPosition)).get(childPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        System.out.println("masterchildLISt:::::::::::"+masterchildLISt.get(_listDataHeader.get(groupPosition)).size());
        list1=new ArrayList<>();
        list2=new ArrayList<>();
        return this.masterchildLISt.get(this._listDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        System.out.println("_listDataHeader.size()"+_listDataHeader.size());
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        LayoutInflater infalInflater = (LayoutInflater) this._context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored and a new header view is inflated on every call, so group rows
        // are never recycled.
        convertView = infalInflater.inflate(R.layout.header_collgege_expan_ebrochure, null);

        TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.tv_header_college_ebrochure);
        lblListHeader.setText(headerTitle);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // false tells the list that getGroupId and getChildId are plain positions, not lasting
        // ids.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver selection to child rows.
        return true;
    }
}
