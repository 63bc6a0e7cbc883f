/*
 * Wraps one list, Table, of small records each holding four strings (PHOTO, TEXT, id, photopath);
 * the list reference is stored and returned without copying and is null until setTable is called.
 */
package infinity.infoway.saurashtra.university.Model;

import java.util.List;

public class HomeIconsPoJo {

    private List<TableBean> Table;

    public List<TableBean> getTable() {
        return Table;
    }

    public void setTable(List<TableBean> table) {
        Table = table;
    }

    public static class TableBean {
        /**
         * PHOTO and photopath are separate fields; nothing here combines them into one value.
         */
        private String PHOTO;
        private String TEXT;
        private String id;
        private String photopath;

        public String getPhotopath() {
            return photopath;
        }

        public void setPhotopath(String photopath) {
            this.photopath = photopath;
        }

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }

        public String getTEXT() {
            return TEXT;
        }

        public void setTEXT(String TEXT) {
            this.TEXT = TEXT;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
