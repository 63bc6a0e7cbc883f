/*
 * Stand-in for the app's server, which cannot be had here. Written from the app's own calls
 * (shared API.md): every address of CommonCls.URL and the Retrofit calls of Rest.ApiInterface,
 * answered from data.json beside it (what the university would hold) and from the state it keeps
 * while it runs: the key table it issues, OTPs, students, logins, forms, uploaded files, college
 * choices, queries, FCM ids and payments. It runs on the JDK's HTTP server; tests start it
 * in-process, StartApp starts it for a run of the app, and main() starts it alone.
 * Its payment page takes no payment, and it has no way to mark a student paid: every student
 * stays unpaid (only the tests' own code, in src/test, sets a student's paid state).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import javax.imageio.ImageIO;

public class StandInServer {

    /** The app's master key: the only key get_key_of_app and File/FileUpload take. */
    public static final String MASTER_KEY = "YOUR_S_KEY";

    /** One text message the stand-in for the SMS gateway "sent". */
    public static class Sms {
        public final String mobile;
        public final String text;

        Sms(String mobile, String text) {
            this.mobile = mobile;
            this.text = text;
        }
    }

    /** A student, created by OTP verification. */
    public static class Student {
        final String id, code, password;
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, Upload> uploads = new LinkedHashMap<>();
        final List<Choice> choices = new ArrayList<>();
        final List<Map<String, String>> queries = new ArrayList<>();
        String fcmId;
        boolean paid;
        String orderId;
        String payDate;
        boolean finalLock;

        Student(String id, String code, String password) {
            this.id = id;
            this.code = code;
            this.password = password;
        }
    }

    static class Upload {
        final String path;
        final String type;
        final byte[] bytes;

        Upload(String path, String type, byte[] bytes) {
            this.path = path;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static class Choice {
        final String stcId, collegeId;
        int srno;

        Choice(String stcId, String collegeId, int srno) {
            this.stcId = stcId;
            this.collegeId = collegeId;
            this.srno = srno;
        }
    }

    static class PendingOtp {
        final String surname, name, fatherName, mobile, degreeId;
        String otp;

        PendingOtp(String surname, String name, String fatherName, String mobile, String degreeId) {
            this.surname = surname;
            this.name = name;
            this.fatherName = fatherName;
            this.mobile = mobile;
            this.degreeId = degreeId;
        }
    }

    /** Each address of CommonCls.URL and the key name the app sends with it. */
    static final String[][] ROUTES = {
            {"version_API_For_Update_App", "GET_VERSION_API"}, {"BookletAPi", "GET_BOOKLET_API"},
            {"get_Home_Page_API", "get_Home_Page_API"}, {"Agree_terms", "GET_AGREE_PAGE_API"},
            {"Get_Degree_API", "Get_Degree_API"}, {"Login_API_Student", "Check_student_Login_API"},
            {"forgot_psw_API", "student_Registration_forgot_password"},
            {"GET_REGISTRATION_DATE_CONFIG", "GET_REGISTRATION_DATE_CONFIG"},
            {"OTP_Send_API", "uca_student_Registration_OTP_Send"}, {"Resend_OTP", "STUDENT_REGISTRATION_OTP_RESEND"},
            {"OTP_Verify_API", "student_Registration_OTP_verify"}, {"Update_fcm_ID", "Update_Student_FCM_Id"},
            {"GET_STUDENT_ALL_DETAILS_API", "GET_STUDENT_ALL_DETAILS_API"},
            {"get_sub_cat_display", "uca_get_Sub_category_API"}, {"get_cat_display", "uca_get_category_API"},
            {"get_taluka_API", "uca_get_Taluka_API"}, {"get_distict_API_reg_form", "uca_get_District_API"},
            {"get_city_API_List", "uca_get_City_API"},
            {"Get_graduation_course_display_api", "uca_get_graduation_Course_API"},
            {"graduation_subject_display_in_spinner", "uca_get_graduation_Main_Sub_API"},
            {"get_subject_and_subject_code_bind_edt", "uca_get_grd_mainsub_assign_in_graduation_sub_API"},
            {"Application_Form_save_Data_student", "Registration_Form_First_API"},
            {"GET_DOCUMENT_TEST", "GET_DOCUMENT_TEST"}, {"GET_DOCUMENT", "GET_DOCUMENT_TEST"},
            {"Document_Upload", "Student_Document_Upload"}, {"Documents_LInk", "GET_DOCUMENT_LINK"},
            {"All_clg_choice_API", "Get_ALL_College_choice_API"},
            {"subject_wise_clg_choice_API", "Get_My_College_choice_API"},
            {"Display_My_college_choice", "Get_Student_College_choice_API"},
            {"Insert_College_choice_API", "Get_Insert_College_choice_API"},
            {"delete_student_choice_college_API", "delete_student_choice_college_API"},
            {"Position_Up_clg_APi_My_choice", "Get_student_college_sequence_up_API"},
            {"Position_down_clg_API_My_choice", "Get_student_college_sequence_down_API"},
            {"Delete_clg_from_my_choice", "delete_other_choice_college_API"},
            {"Get_Payment_Url", "Get_Payment_Url"}, {"payment_receipt", "GET_PAYMENT_DETAILS_API"},
            {"Query_API", "GET_FINAL_COMMENT_API"}, {"Query_API_submit", "STUDENT_COMMENT_DETAILS_API"},
            {"Contact_US_API", "Contact_US_API"}, {"news_API", "Get_Degree_wise_AllNews_API"},
            {"authority_API", "get_employee_photo"},
            {"get_city_district_subject_wise_college", "uca_city_wise_college_select_API"},
            {"get_home_and_subjectwise_intake_detail", "uca_college_master_Details_API"},
            {"principal_trusty_detail_for_detail_master_API", "uca_principal_trusty_detail_for_detail_master_API"},
    };

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject data;
    private final HttpServer server;
    private final String base;
    /** api name -> key, made anew at each start */
    private final Map<String, String> keys = new LinkedHashMap<>();
    private final Map<String, Function<Map<String, String>, Object>> handlers = new LinkedHashMap<>();
    final Map<String, Student> students = new ConcurrentHashMap<>();
    private final Map<String, PendingOtp> pendingByOtp = new ConcurrentHashMap<>();
    private final Map<String, Boolean> windows = new ConcurrentHashMap<>();
    private final List<Sms> outbox = new CopyOnWriteArrayList<>();
    private final Map<String, Upload> files = new ConcurrentHashMap<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private volatile int latestVersion;
    private volatile int forcedBelowVersion;
    private int nextStudent = 1;
    private int nextStc = 1;

    public StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        latestVersion = data.get("latest_version").getAsInt();
        forcedBelowVersion = data.get("forced_below_version").getAsInt();
        for (Map.Entry<String, JsonElement> w : data.getAsJsonObject("date_windows").entrySet()) {
            windows.put(w.getKey(), w.getValue().getAsJsonObject().get("open").getAsBoolean());
        }
        for (String[] route : ROUTES) {
            keys.putIfAbsent(route[1], newKey());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        registerHandlers();
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        StandInServer s = new StandInServer(port);
        s.start();
        System.out.println("Stand-in server on " + s.base() + " (Ctrl-C stops it)");
    }

    public void start() {
        server.start();
    }

    public String base() {
        return base;
    }

    // ---- what tests may read or set (test code alone calls these) ----

    public List<Sms> outbox() {
        return outbox;
    }

    /** The OTP in the latest SMS to this mobile number, or null. */
    public String lastOtpFor(String mobile) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Sms sms = outbox.get(i);
            if (sms.mobile.equals(mobile)) {
                return sms.text.replaceAll("\\D+", " ").trim().split(" ")[0];
            }
        }
        return null;
    }

    public void setWindowOpen(String id, boolean open) {
        windows.put(id, open);
    }

    public void setLatestVersion(int latest, int forcedBelow) {
        latestVersion = latest;
        forcedBelowVersion = forcedBelow;
    }

    /** From now on the call answers 200 with this body (an error page, say), until clearAnswers. */
    public void answerWith(String call, String body) {
        answers.put(call, body);
    }

    public void clearAnswers() {
        answers.clear();
    }

    public void setFinalLock(String studId, boolean locked) {
        students.get(studId).finalLock = locked;
    }

    public String fcmIdOf(String studId) {
        return students.get(studId).fcmId;
    }

    public Map<String, String> formOf(String studId) {
        return students.get(studId).fields;
    }

    public List<String> uploadedTypes(String studId) {
        return new ArrayList<>(students.get(studId).uploads.keySet());
    }

    /** The saved choices' college ids, in srno order. */
    public List<String> choiceOrder(String studId) {
        List<String> ids = new ArrayList<>();
        for (Choice c : sortedChoices(students.get(studId))) {
            ids.add(c.collegeId);
        }
        return ids;
    }

    /** Saves a college choice in slot srno, as Insert_College_choice_API would. */
    public synchronized void addChoice(String studId, String collegeId, int srno) {
        students.get(studId).choices.add(new Choice(String.valueOf(nextStc++), collegeId, srno));
    }

    /** Creates a student as OTP verification would, and returns {id, code, password}. */
    public String[] createStudent(String surname, String name, String fatherName, String mobile) {
        Student s = newStudent(new PendingOtp(surname, name, fatherName, mobile, "25"));
        return new String[]{s.id, s.code, s.password};
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (path.startsWith("/payment/")) {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                send(ex, 200, "text/html", paymentPage(q.get("stud_id")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.startsWith("/api/")) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String name = path.substring("/api/".length());
            if (name.equals("File/FileUpload") || name.equals("Payment/Paynow")) {
                Map<String, Object> parts = multipart(ex);
                Object answer = name.equals("File/FileUpload") ? fileUpload(parts) : payNow(parts);
                sendJson(ex, answer);
                return;
            }
            if (answers.containsKey(name)) {
                send(ex, 200, "text/html", answers.get(name).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                q.putAll(query(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            }
            Function<Map<String, String>, Object> handler = handlers.get(name);
            if (handler == null) {
                send(ex, 404, "text/plain", ("no call " + name).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!keyAccepted(name, q)) {
                send(ex, 403, "text/plain", "Invalid S_Key".getBytes(StandardCharsets.UTF_8));
                return;
            }
            sendJson(ex, handler.apply(q));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private boolean keyAccepted(String name, Map<String, String> q) {
        if (name.equals("get_key_of_app")) {
            return MASTER_KEY.equals(q.get("S_Key"));
        }
        if (name.equals("GET_EBROCHURE_DETAIL")) {
            return true;
        }
        for (String[] route : ROUTES) {
            if (route[0].equals(name)) {
                String sent = name.equals("Update_fcm_ID") ? q.get("KEY") : q.get("S_Key");
                return keys.get(route[1]).equals(sent);
            }
        }
        return false;
    }

    /** Lenient like the app's addresses: values are not always encoded, and "+" stays a "+". */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(decode(k), decode(v));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void sendJson(HttpExchange ex, Object answer) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** multipart/form-data: text parts as String, file parts as Object[]{filename, bytes}. */
    private static Map<String, Object> multipart(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, Object> parts = new LinkedHashMap<>();
        if (type == null || !type.contains("boundary=")) {
            return parts;
        }
        byte[] body = readAll(ex.getRequestBody());
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, headerEnd);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = between(headers, "name=\"", "\"");
            String filename = between(headers, "filename=\"", "\"");
            parts.put(name, filename == null ? new String(content, StandardCharsets.UTF_8) : new Object[]{filename, content});
            pos = next;
        }
        return parts;
    }

    private static String between(String s, String from, String to) {
        int i = s.indexOf(from);
        if (i < 0) {
            return null;
        }
        int j = s.indexOf(to, i + from.length());
        return j < 0 ? null : s.substring(i + from.length(), j);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Upload upload = files.get(name);
        if (upload != null) {
            send(ex, 200, upload.type, upload.bytes);
        } else if (name.startsWith("icons/") && name.endsWith(".png")) {
            String[] p = name.substring(6, name.length() - 4).split("-", 2);
            send(ex, 200, "image/png", icon(p[0], p.length > 1 ? p[1].replace('_', ' ') : ""));
        } else if (name.endsWith(".pdf")) {
            send(ex, 200, "application/pdf", pdf(name.substring(0, name.length() - 4).replace('-', ' ')));
        } else if (name.endsWith(".html")) {
            send(ex, 200, "text/html", ("<html><body><h3>" + name.replace('-', ' ').replace(".html", "")
                    + "</h3><p>Video</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", "no file".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A plain round icon in the colour given (hex), with its word in white when a font is at hand. */
    static byte[] icon(String hex, String word) throws IOException {
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(Integer.parseInt(hex, 16)));
        g.fillOval(4, 4, 152, 152);
        try {
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 18));
            int w = g.getFontMetrics().stringWidth(word);
            g.drawString(word, (160 - w) / 2, 86);
        } catch (Throwable noFont) {
            // no font on this machine: the colour alone tells the icons apart
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF with one line of text. */
    static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            sb.append(String.format("%010d 00000 n \n", off));
        }
        sb.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private String paymentPage(String studId) {
        Student s = studId == null ? null : students.get(studId);
        String who = s == null ? "unknown student" : s.fields.getOrDefault("stud_name", "") + " (" + s.code + ")";
        return "<html><body><h3>B.Ed admission fee: Rs. " + str("fee") + "</h3><p>Student: " + who + "</p>"
                + "<p>The payment gateway is not part of this stand-in server: no payment is taken here, and the"
                + " fee stays unpaid.</p></body></html>";
    }

    // ---- the calls ----

    private void registerHandlers() {
        handlers.put("get_key_of_app", q -> {
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, String> k : keys.entrySet()) {
                rows.add(row("api_name", k.getKey(), "api_key", k.getValue()));
            }
            return table(rows);
        });
        handlers.put("version_API_For_Update_App", q -> {
            int version = parseInt(q.get("version"));
            int status = version < forcedBelowVersion ? 2 : version < latestVersion ? 1 : 0;
            return table(Collections.singletonList(row("status", status)));
        });
        handlers.put("BookletAPi", q -> table(rowsOf("booklet", "TITLE", "LINK")));
        handlers.put("get_Home_Page_API", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("home_menu")) {
                JsonObject o = e.getAsJsonObject();
                rows.add(row("id", s(o, "id"), "TEXT", s(o, "TEXT"), "PHOTO", s(o, "PHOTO"),
                        "photopath", base + "files/icons/" + s(o, "color") + "-" + s(o, "TEXT").replace(' ', '_') + ".png"));
            }
            return table(rows);
        });
        handlers.put("Agree_terms", q -> table(Collections.singletonList(row("MESSAGE", str("agree_terms")))));
        handlers.put("Get_Degree_API", q -> table(rowsOf("degrees", "degree_id", "degree_name")));
        handlers.put("GET_REGISTRATION_DATE_CONFIG", q -> {
            JsonObject w = data.getAsJsonObject("date_windows").getAsJsonObject(q.getOrDefault("id", ""));
            if (w == null) {
                return table(Collections.singletonList(row("ERROR_CODE", "0", "ERROR_MSG", "Unknown page.")));
            }
            boolean open = windows.get(q.get("id"));
            return table(Collections.singletonList(row("ERROR_CODE", open ? "1" : "0", "ERROR_MSG", open ? "" : s(w, "msg"))));
        });
        handlers.put("Contact_US_API", q -> table(Collections.singletonList(data.getAsJsonObject("contact"))));
        handlers.put("news_API", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("news")) {
                JsonObject o = e.getAsJsonObject();
                if (s(o, "degree").equals(q.get("degreeid"))) {
                    rows.add(row("date", s(o, "date"), "degree", s(find("degrees", "degree_id", s(o, "degree")), "degree_name"), "news_guj_subject", s(o, "news_guj_subject"),
                            "news_eng_subject", s(o, "news_eng_subject"), "news_link", s(o, "news_link").replace("{base}", base)));
                }
            }
            return table(rows);
        });
        handlers.put("authority_API", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("authorities")) {
                JsonObject o = e.getAsJsonObject();
                rows.add(row("name", s(o, "name"), "des", s(o, "des"),
                        "photopath", base + "files/icons/" + s(o, "color") + "-.png"));
            }
            return table(rows);
        });
        registerLookups();
        registerRegistration();
        registerForm();
        registerDocuments();
        registerChoices();
        registerStudentCalls();
        registerEbrochure();
    }

    private void registerLookups() {
        handlers.put("get_cat_display", q -> table(idName("categories", "category_id", "category_name")));
        handlers.put("get_sub_cat_display", q -> table(idName("sub_categories", "sub_category_id", "sub_category_name")));
        handlers.put("get_taluka_API", q -> table(idName("talukas", "talk_id", "talk_name")));
        handlers.put("get_distict_API_reg_form", q -> table(idName("districts", "dist_id", "dist_name")));
        handlers.put("get_city_API_List", q -> table(idName("cities", "city_id", "city_name")));
        handlers.put("Get_graduation_course_display_api", q -> table(knownDegree(q) ? idName("courses", "grd_id", "grd_name") : new ArrayList<>()));
        handlers.put("graduation_subject_display_in_spinner", q -> table(knownDegree(q) ? rowsOf("graduation_subjects", "sub_id", "sub_name") : new ArrayList<>()));
        handlers.put("get_subject_and_subject_code_bind_edt", q -> {
            JsonObject grd = find("graduation_subjects", "sub_id", q.get("grad_sub_id"));
            if (grd == null) {
                return table(new ArrayList<>());
            }
            JsonObject bed = find("bed_subjects", "sub_id", s(grd, "bed_sub_id"));
            return table(Collections.singletonList(row("sub_paper", s(bed, "sub_paper"), "sub_id", s(bed, "sub_id"),
                    "dg_graduation_subject_id", s(grd, "sub_id"))));
        });
    }

    private void registerRegistration() {
        handlers.put("OTP_Send_API", q -> {
            String mobile = q.getOrDefault("mobile_no", "");
            if (!mobile.matches("\\d{10}")) {
                return row("Error_code", "0", "Error_msg", "Enter a valid 10 digit mobile number.");
            }
            for (Student s : students.values()) {
                if (mobile.equals(s.fields.get("stud_mobileno"))) {
                    return row("Error_code", "0", "Error_msg", "This mobile number is already registered.");
                }
            }
            PendingOtp p = new PendingOtp(q.get("otp_stud_surname"), q.get("otp_stud_name"), q.get("otp_stud_fathername"),
                    mobile, q.get("degree_id"));
            sendOtp(p);
            return row("Error_code", "1", "Error_msg", "OTP sent to " + mobile + ".");
        });
        handlers.put("Resend_OTP", q -> {
            for (PendingOtp p : new ArrayList<>(pendingByOtp.values())) {
                if (p.mobile.equals(q.get("MOBILE"))) {
                    pendingByOtp.remove(p.otp);
                    sendOtp(p);
                    return row("Error_code", "1", "Error_msg", "OTP sent again to " + p.mobile + ".");
                }
            }
            return row("Error_code", "0", "Error_msg", "No registration is waiting for this mobile number.");
        });
        handlers.put("OTP_Verify_API", q -> {
            PendingOtp p = pendingByOtp.remove(q.getOrDefault("otp", ""));
            if (p == null) {
                return row("Error_code", "0", "Error_msg", "Invalid OTP.");
            }
            Student s = newStudent(p);
            outbox.add(new Sms(p.mobile, "Your student code is " + s.code + " and password " + s.password + "."));
            return row("Error_code", "1", "Error_msg", "Registration done. Your code and password are sent by SMS.",
                    "STUD_ID", s.id, "STUD_CODE", s.code, "STUD_PASSWORD", s.password, "STUD_NAME", p.name,
                    "STUD_MOBILENO", p.mobile, "DEGREE_CODE", p.degreeId);
        });
        handlers.put("Update_fcm_ID", q -> {
            Student s = students.get(q.getOrDefault("stud_id", ""));
            if (s == null) {
                return row("Message", "Student not found");
            }
            s.fcmId = q.get("FCM_ID");
            return row("Message", "Sucess");
        });
        handlers.put("Login_API_Student", q -> {
            for (Student s : students.values()) {
                if (s.code.equals(q.get("uname")) && s.password.equals(q.get("pwd"))) {
                    return table(Collections.singletonList(loginRow(s)));
                }
            }
            return table(Collections.singletonList(row("status", "0", "message", "Invalid user name or password.")));
        });
        handlers.put("forgot_psw_API", q -> {
            for (Student s : students.values()) {
                if (s.fields.get("stud_name").equalsIgnoreCase(q.getOrDefault("name", "").trim())
                        && s.fields.get("stud_mobileno").equals(q.getOrDefault("mobileno", "").trim())) {
                    outbox.add(new Sms(s.fields.get("stud_mobileno"), "Your student code is " + s.code + " and password " + s.password + "."));
                    return row("Error_code", "1", "Error_msg", "Your student code and password are sent to your mobile.",
                            "STUD_ID", s.id, "STUD_NAME", s.fields.get("stud_name"), "STUD_MOBILENO", s.fields.get("stud_mobileno"));
                }
            }
            // no Error_code: the app then asks the user to check the name and mobile number
            return row("Error_msg", "No student is registered with this name and mobile number.");
        });
    }

    private void sendOtp(PendingOtp p) {
        String otp;
        do {
            otp = String.valueOf(100000 + random.nextInt(900000));
        } while (pendingByOtp.containsKey(otp));
        p.otp = otp;
        pendingByOtp.put(otp, p);
        Sms sms = new Sms(p.mobile, otp + " is your OTP for B.Ed registration.");
        outbox.add(sms);
        System.out.println("[stand-in SMS gateway] to " + sms.mobile + ": " + sms.text);
    }

    private synchronized Student newStudent(PendingOtp p) {
        int n = nextStudent++;
        Student s = new Student(String.valueOf(1000 + n), "BED" + (26000 + n), String.valueOf(100000 + random.nextInt(900000)));
        s.fields.put("stud_surname", p.surname);
        s.fields.put("stud_name", p.name);
        s.fields.put("stud_fathername", p.fatherName);
        s.fields.put("stud_mobileno", p.mobile);
        s.fields.put("degree_id", p.degreeId);
        students.put(s.id, s);
        return s;
    }

    private Map<String, Object> loginRow(Student s) {
        Map<String, Object> r = row("status", "1", "message", "Login successful.", "stud_id", s.id, "stud_code", s.code,
                "stud_password", s.password, "paymentstatus", s.paid ? "2" : "1", "stud_final_lock", s.finalLock ? "1" : "0");
        r.putAll(s.fields);
        r.put("stud_degree_subject_id", s.fields.get("sub_id"));
        r.put("GENDER", "1".equals(s.fields.get("stud_gender")) ? "Male" : "2".equals(s.fields.get("stud_gender")) ? "Female" : null);
        r.put("CATEGORY", nameOf("categories", s.fields.get("stud_category_id")));
        r.put("SUB_CATEGORY", nameOf("sub_categories", s.fields.get("stud_sub_category_id")));
        r.put("dist_name", nameOf("districts", s.fields.get("stud_dist_id")));
        r.put("talk_name", nameOf("talukas", s.fields.get("stud_taluka_id")));
        r.put("grd_name", nameOf("courses", s.fields.get("stud_grd_course_id")));
        JsonObject sub = find("graduation_subjects", "sub_id", s.fields.get("stud_grd_main_subject_id"));
        r.put("sub_name", sub == null ? null : s(sub, "sub_name"));
        r.put("SY_TY", s.fields.get("stud_sy_ty"));
        r.put("UNIVERSITY_NAME", s.fields.get("stud_grd_university_name"));
        return r;
    }

    private void registerForm() {
        handlers.put("Application_Form_save_Data_student", q -> {
            Student s = students.get(q.getOrDefault("stud_id", ""));
            if (s == null) {
                return Collections.singletonList(row("status", "0", "message", "Student not found."));
            }
            for (String required : new String[]{"stud_surname", "stud_name", "stud_fathername", "stud_bdate", "stud_mobileno"}) {
                if (q.getOrDefault(required, "").trim().isEmpty()) {
                    return Collections.singletonList(row("status", "0", "message", required + " is required."));
                }
            }
            for (Map.Entry<String, String> e : q.entrySet()) {
                if (e.getKey().startsWith("stud_") && !e.getKey().equals("stud_id") || e.getKey().equals("sub_id")) {
                    s.fields.put(e.getKey(), e.getValue());
                }
            }
            Map<String, Object> r = row("status", "1", "message", "Your application form is saved.");
            r.putAll(s.fields);
            return Collections.singletonList(r);
        });
    }

    private void registerDocuments() {
        handlers.put("GET_DOCUMENT_TEST", q -> documents(q));
        handlers.put("GET_DOCUMENT", q -> documents(q));
        handlers.put("Documents_LInk", q -> {
            Student s = students.get(q.getOrDefault("stud_id", ""));
            List<Object> rows = new ArrayList<>();
            if (s != null) {
                for (JsonElement e : data.getAsJsonArray("documents")) {
                    String name = s(e.getAsJsonObject(), "Photo");
                    Upload u = s.uploads.get(name);
                    rows.add(row("Photo", name, "Link", u == null ? null : base + "files/" + u.path));
                }
            }
            return table(rows);
        });
        handlers.put("Document_Upload", q -> row("msg", "0", "Table", new ArrayList<>()));
    }

    private Object documents(Map<String, String> q) {
        Student s = students.get(q.getOrDefault("stud_id", ""));
        List<Object> rows = new ArrayList<>();
        if (s != null) {
            for (JsonElement e : data.getAsJsonArray("documents")) {
                JsonObject o = e.getAsJsonObject();
                rows.add(row("Photo", s(o, "Photo"), "Status", s.uploads.containsKey(s(o, "Photo")) ? "1" : "0",
                        "Compulsory", s(o, "Compulsory")));
            }
        }
        return table(rows);
    }

    private Object fileUpload(Map<String, Object> parts) {
        if (!MASTER_KEY.equals(parts.get("S_Key"))) {
            return row("status", "0", "msg", "Invalid S_Key");
        }
        Student s = students.get(String.valueOf(parts.get("stud_id")));
        Object file = parts.get("postedFile");
        String type = String.valueOf(parts.get("Type"));
        if (s == null || !(file instanceof Object[])) {
            return row("status", "0", "msg", "Student or file missing.");
        }
        if (find("documents", "Photo", type) == null) {
            return row("status", "0", "msg", "Unknown document: " + type);
        }
        String filename = (String) ((Object[]) file)[0];
        byte[] bytes = (byte[]) ((Object[]) file)[1];
        String ext = filename.contains(".") ? filename.substring(filename.lastIndexOf('.')).toLowerCase() : ".bin";
        String path = "uploads/" + s.id + "/" + type.replaceAll("[^A-Za-z0-9]+", "_") + ext;
        String mime = ext.equals(".pdf") ? "application/pdf" : ext.equals(".png") ? "image/png" : "image/jpeg";
        Upload u = new Upload(path, mime, bytes);
        files.put(path, u);
        s.uploads.put(type, u);
        return row("status", "1", "msg", type + " uploaded successfully.");
    }

    private Object payNow(Map<String, Object> parts) {
        return row("url", base + "payment/page?stud_id=" + parts.get("stud_id"));
    }

    private void registerChoices() {
        handlers.put("All_clg_choice_API", q -> {
            List<JsonObject> offered = collegesFor(q.get("subject_id"));
            int slots = Math.min(data.get("choice_slots").getAsInt(), offered.size());
            List<Object> rows = new ArrayList<>();
            for (int i = 1; i <= slots; i++) {
                rows.add(row("srno", String.valueOf(i), "tot_college", String.valueOf(offered.size()),
                        "cs_subject_id", q.get("subject_id"), "cs_degree_id", q.get("degree_id")));
            }
            return table(rows);
        });
        handlers.put("subject_wise_clg_choice_API", q -> {
            Student s = students.get(q.getOrDefault("stud_id", ""));
            List<Object> rows = new ArrayList<>();
            for (JsonObject c : collegesFor(q.get("subject_id"))) {
                boolean chosen = false;
                if (s != null) {
                    for (Choice ch : s.choices) {
                        chosen |= ch.collegeId.equals(s(c, "college_id"));
                    }
                }
                if (!chosen) {
                    rows.add(collegeRow(c, q.get("subject_id")));
                }
            }
            return table(rows);
        });
        handlers.put("Display_My_college_choice", q -> {
            Student s = students.get(q.getOrDefault("stud_id", ""));
            List<Object> rows = new ArrayList<>();
            if (s != null) {
                for (Choice ch : sortedChoices(s)) {
                    Map<String, Object> r = collegeRow(find("colleges", "college_id", ch.collegeId), s.fields.get("sub_id"));
                    r.put("srno", String.valueOf(ch.srno));
                    r.put("stc_id", ch.stcId);
                    rows.add(r);
                }
            }
            return table(rows);
        });
        handlers.put("Insert_College_choice_API", q -> {
            Student s = students.get(q.getOrDefault("stud_id", ""));
            JsonObject college = find("colleges", "college_id", q.get("college_id"));
            int srno = parseInt(q.get("srno"));
            if (s == null || college == null || srno < 1) {
                return table(Collections.singletonList(row("status", "0", "message", "Student, college or slot unknown.")));
            }
            if (s.finalLock) {
                return table(Collections.singletonList(row("status", "0", "message", "Your choices are locked.")));
            }
            synchronized (s) {
                for (Choice ch : s.choices) {
                    if (ch.collegeId.equals(q.get("college_id"))) {
                        return table(Collections.singletonList(row("status", "0", "message", "This college is already chosen.")));
                    }
                }
                s.choices.removeIf(ch -> ch.srno == srno);
                Choice ch = new Choice(String.valueOf(nextStc++), q.get("college_id"), srno);
                s.choices.add(ch);
                return table(Collections.singletonList(row("stc_id", ch.stcId, "stc_college_id", ch.collegeId,
                        "stc_srno", String.valueOf(srno), "stc_student_id", s.id, "status", "1", "message", "Choice saved.")));
            }
        });
        handlers.put("delete_student_choice_college_API", q -> {
            Student s = students.get(q.getOrDefault("stud_id", ""));
            if (s == null) {
                return table(Collections.singletonList(row("status", "0", "message", "Student not found.")));
            }
            synchronized (s) {
                if ("2".equals(q.get("delete_type"))) {
                    // moving on to "my choice": the saved choices are numbered 1..n, empty slots dropped
                    int n = 1;
                    for (Choice ch : sortedChoices(s)) {
                        ch.srno = n++;
                    }
                    return table(Collections.singletonList(row("status", "1", "message", "Choices ordered.")));
                }
                boolean removed = s.choices.removeIf(ch -> ch.stcId.equals(q.get("stc_id")));
                return table(Collections.singletonList(row("status", removed ? "1" : "0", "message", removed ? "Choice removed." : "No such choice.")));
            }
        });
        handlers.put("Position_Up_clg_APi_My_choice", q -> move(q, -1));
        handlers.put("Position_down_clg_API_My_choice", q -> move(q, 1));
        handlers.put("Delete_clg_from_my_choice", q -> {
            Student s = students.get(q.getOrDefault("stud_id", ""));
            boolean removed = false;
            if (s != null) {
                synchronized (s) {
                    removed = s.choices.removeIf(ch -> ch.stcId.equals(q.get("stc_id")));
                    int n = 1;
                    for (Choice ch : sortedChoices(s)) {
                        ch.srno = n++;
                    }
                }
            }
            return table(Collections.singletonList(row("status", removed ? "1" : "0",
                    "message", removed ? "College removed from your choices." : "No such choice.")));
        });
    }

    /** Swaps the choice with its neighbour above (-1) or below (+1); error_code "1" when it moved. */
    private Object move(Map<String, String> q, int direction) {
        Student s = students.get(q.getOrDefault("stud_id", ""));
        if (s == null) {
            return table(Collections.singletonList(row("error_code", "0")));
        }
        synchronized (s) {
            List<Choice> sorted = sortedChoices(s);
            for (int i = 0; i < sorted.size(); i++) {
                if (sorted.get(i).stcId.equals(q.get("stc_id"))) {
                    int j = i + direction;
                    if (j < 0 || j >= sorted.size()) {
                        return table(Collections.singletonList(row("error_code", "0")));
                    }
                    int tmp = sorted.get(i).srno;
                    sorted.get(i).srno = sorted.get(j).srno;
                    sorted.get(j).srno = tmp;
                    return table(Collections.singletonList(row("error_code", "1")));
                }
            }
        }
        return table(Collections.singletonList(row("error_code", "0")));
    }

    private static List<Choice> sortedChoices(Student s) {
        List<Choice> sorted = new ArrayList<>(s.choices);
        sorted.sort(Comparator.comparingInt(ch -> ch.srno));
        return sorted;
    }

    private List<JsonObject> collegesFor(String bedSubjectId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("colleges")) {
            if (e.getAsJsonObject().getAsJsonObject("intake").has(String.valueOf(bedSubjectId))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private Map<String, Object> collegeRow(JsonObject c, String subjectId) {
        JsonObject intake = c.getAsJsonObject("intake");
        return row("college_id", s(c, "college_id"), "college_name", s(c, "college_name"), "coll_code", s(c, "college_code"),
                "college_type_name", gov(c) ? "Government" : "Self-financed", "coll_gov_self", gov(c) ? "Government" : "Self-financed",
                "cs_intake", intake.has(String.valueOf(subjectId)) ? intake.get(subjectId).getAsString() : "0", "cs_subject_id", subjectId);
    }

    private static boolean gov(JsonObject c) {
        return c.get("gov").getAsBoolean();
    }

    private void registerStudentCalls() {
        handlers.put("GET_STUDENT_ALL_DETAILS_API", q -> {
            Student s = students.get(q.getOrDefault("stud_id", ""));
            if (s == null) {
                return table(new ArrayList<>());
            }
            List<String> pending = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("documents")) {
                JsonObject o = e.getAsJsonObject();
                if ("1".equals(s(o, "Compulsory")) && !s.uploads.containsKey(s(o, "Photo"))) {
                    pending.add(s(o, "Photo"));
                }
            }
            return table(Collections.singletonList(pending.isEmpty()
                    ? row("STATUS", "1", "MESSAGE", "All your compulsory documents are uploaded; the university will verify them.")
                    : row("STATUS", "0", "MESSAGE", "Documents pending: " + String.join(", ", pending))));
        });
        handlers.put("Get_Payment_Url", q -> row("url", base + "payment/page?stud_id="));
        handlers.put("payment_receipt", q -> {
            for (Student s : students.values()) {
                if (s.code.equals(q.get("stud_code"))) {
                    return table(Collections.singletonList(row("stud_name", (s.fields.get("stud_surname") + " " + s.fields.get("stud_name")).trim(),
                            "stud_bdate", s.fields.get("stud_bdate"), "today_date", today(), "order_id", s.paid ? s.orderId : "-",
                            "Status", s.paid ? "Success" : "Unpaid", "Fee", str("fee"), "pay_date", s.paid ? s.payDate : "-",
                            "stud_code", s.code, "paymentstatus", s.paid ? "2" : "1")));
                }
            }
            return table(new ArrayList<>());
        });
        handlers.put("Query_API", q -> {
            Student s = students.get(q.getOrDefault("stud_id", ""));
            return table(s == null || !s.code.equals(q.get("stud_code")) ? new ArrayList<>() : new ArrayList<Object>(s.queries));
        });
        handlers.put("Query_API_submit", q -> {
            Student s = students.get(q.getOrDefault("CMT_Stud_id", ""));
            String comment = q.getOrDefault("CMT_Comment", "").trim();
            if (s == null || comment.isEmpty()) {
                return table(Collections.singletonList(row("STATUS", "0", "MESSAGE", "Write your query first.")));
            }
            Map<String, String> query = new LinkedHashMap<>();
            query.put("CMT_Comment", comment);
            query.put("CMT_Status", "Pending");
            query.put("CMT_created_date", today());
            s.queries.add(query);
            return table(Collections.singletonList(row("STATUS", "1", "MESSAGE", "Your query is submitted.")));
        });
    }

    private void registerEbrochure() {
        handlers.put("GET_EBROCHURE_DETAIL", q -> {
            List<Object> groups = new ArrayList<>();
            if (!knownDegree(q)) {
                return groups;
            }
            for (JsonElement e : data.getAsJsonArray("ebrochure_groups")) {
                JsonObject g = e.getAsJsonObject();
                List<Object> detail = new ArrayList<>();
                for (JsonElement d : data.getAsJsonArray(s(g, "from"))) {
                    detail.add(row("id", s(d.getAsJsonObject(), "id"), "name", s(d.getAsJsonObject(), "name"), "statustype", s(g, "statustype")));
                }
                groups.add(row("type_id", s(g, "statustype"), "type_name", s(g, "type_name"), "type_wise_detail", detail));
            }
            return groups;
        });
        handlers.put("get_city_district_subject_wise_college", q -> {
            String field = "1".equals(q.get("statustype")) ? "dist_id" : "city_id";
            List<Object> government = new ArrayList<>();
            List<Object> self = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("colleges")) {
                JsonObject c = e.getAsJsonObject();
                if (s(c, field).equals(q.get("id"))) {
                    (gov(c) ? government : self).add(row("college_id", s(c, "college_id"), "college_name", s(c, "college_name")));
                }
            }
            return row("Table", government, "Table1", self);
        });
        handlers.put("get_home_and_subjectwise_intake_detail", q -> {
            JsonObject c = find("colleges", "college_id", q.get("college_id"));
            if (c == null) {
                return row("Table", new ArrayList<>(), "Table1", new ArrayList<>());
            }
            int total = 0;
            List<Object> intake = new ArrayList<>();
            int n = 1;
            for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("intake").entrySet()) {
                total += e.getValue().getAsInt();
                JsonObject bed = find("bed_subjects", "sub_id", e.getKey());
                intake.add(row("srn", String.valueOf(n++), "Cs_subject_id", e.getKey(), "Subject", s(bed, "sub_paper"),
                        "cs_intake", e.getValue().getAsString()));
            }
            Map<String, Object> home = row("college_id", s(c, "college_id"), "college_code", s(c, "college_code"),
                    "college_name", s(c, "college_name"), "college_address", s(c, "address"),
                    "city_name", nameOf("cities", s(c, "city_id")), "dist_name", nameOf("districts", s(c, "dist_id")),
                    "college_taluka", nameOf("talukas", s(c, "taluka_id")), "college_pinno", s(c, "pin"),
                    "college_phoneno", s(c, "phone"), "college_mobileno", s(c, "mobile"), "college_faxno", s(c, "fax"),
                    "college_email", s(c, "email"), "college_website", s(c, "website"), "college_minority", s(c, "minority"),
                    "college_hostel", s(c, "hostel"), "college_time", s(c, "time"), "college_boy_fee", s(c, "boy_fee"),
                    "college_fee_girl", s(c, "girl_fee"), "cd_intake", String.valueOf(total),
                    "college_type", gov(c) ? "Government" : "Self-financed");
            return row("Table", Collections.singletonList(home), "Table1", intake);
        });
        handlers.put("principal_trusty_detail_for_detail_master_API", q -> {
            JsonObject c = find("colleges", "college_id", q.get("college_id"));
            if (c == null) {
                return row("Table", new ArrayList<>(), "Table1", new ArrayList<>());
            }
            JsonObject p = c.getAsJsonObject("principal");
            JsonObject t = c.getAsJsonObject("trust");
            return row("Table", Collections.singletonList(row("college_principal_name", s(p, "name"),
                            "college_principal_email", s(p, "email"), "college_principal_status", s(p, "status"),
                            "college_principal_address", s(p, "address"), "college_principal_phoneno", s(p, "phone"),
                            "college_principal_mobileno", s(p, "mobile"),
                            "Column1", base + "files/icons/" + s(p, "color") + "-.png")),
                    "Table1", Collections.singletonList(row("college_trust_name", s(t, "name"), "college_trusty_name", s(t, "trustee"),
                            "college_trust_address", s(t, "address"), "college_trust_phoneno", s(t, "phone"),
                            "college_trusty_mobileno", s(t, "mobile"), "college_trust_faxno", s(t, "fax"))));
        });
    }

    // ---- helpers ----

    private String newKey() {
        byte[] b = new byte[12];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> table(List<?> rows) {
        return row("Table", rows);
    }

    private List<Object> rowsOf(String section, String... fields) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(section)) {
            Map<String, Object> r = new LinkedHashMap<>();
            for (String f : fields) {
                r.put(f, s(e.getAsJsonObject(), f).replace("{base}", base));
            }
            rows.add(r);
        }
        return rows;
    }

    private List<Object> idName(String section, String idKey, String nameKey) {
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(section)) {
            rows.add(row(idKey, s(e.getAsJsonObject(), "id"), nameKey, s(e.getAsJsonObject(), "name")));
        }
        return rows;
    }

    private boolean knownDegree(Map<String, String> q) {
        return find("degrees", "degree_id", q.get("degree_id")) != null;
    }

    private JsonObject find(String section, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(section)) {
            if (e.getAsJsonObject().has(key) && s(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String nameOf(String section, String id) {
        JsonObject o = find(section, "id", id);
        return o == null ? null : s(o, "name");
    }

    private String str(String key) {
        return data.get(key).getAsString();
    }

    private static String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    static String today() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }
}
