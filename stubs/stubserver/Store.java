package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelredor.clds.ythcxy.util.StrUtil;
import com.pelredor.fastlibrary.base.BasePresenter;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Server stand-in: the app server's state, held in memory, and one public method per route of
 * com.pelredor.clds.ythcxy.Apis, named as the route, doing that route's work: users and their SMS
 * codes, company profiles, cars, rescue requests and call history, the four kinds of listings,
 * follows and feedback. Dictionaries, hot cities and ads come from stubs/stubserver/data.json,
 * areas from src/main/assets/city.json. Every record has an id from one counter, so an id names
 * one record of whatever kind. A route answers its data or throws Fail with the message to show.
 */
public class Store {

    static final Gson GSON = new Gson();
    private static JsonObject data;
    private static final Map<String, Row> areas = new LinkedHashMap<>();

    private final Map<Integer, Row> rows = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int next = 1;
    private String lastCode;

    /** A route's refusal; its message reaches the app as onErrorInfo. */
    public static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** A stored record: the model's field names, and the stand-in's own keys starting with "_". */
    public static class Row extends LinkedHashMap<String, Object> {
        String s(String key) {
            Object v = get(key);
            return v == null ? null : String.valueOf(v);
        }

        int i(String key) {
            return num(s(key));
        }

        Row with(Object... keyValues) {
            for (int k = 0; k < keyValues.length; k += 2) {
                put((String) keyValues[k], keyValues[k + 1]);
            }
            return this;
        }

        /** The record as the app reads it: without the "_" keys. */
        Row pub() {
            Row v = new Row();
            forEach((k, val) -> {
                if (!k.startsWith("_")) {
                    v.put(k, val);
                }
            });
            return v;
        }
    }

    /** An uploaded file. */
    public static class Upload {
        final String name, type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A request: its form fields and uploaded files. */
    public static class Req {
        final Map<String, String> p;
        final List<Upload> files;

        public Req(Map<String, String> p, List<Upload> files) {
            this.p = p;
            this.files = files;
        }

        String s(String key) {
            String v = p.get(key);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        int i(String key) {
            return num(s(key));
        }
    }

    /** A page of a search and the number of all its matches. */
    static class Page {
        final List<Row> list;
        final int total;

        Page(List<Row> list, int total) {
            this.list = list;
            this.total = total;
        }
    }

    public Store() {
        synchronized (Store.class) {
            if (data == null) {
                data = GSON.fromJson(read("stubs/stubserver/data.json").replace("\"img/", "\"" + BasePresenter.BASE_URL + "img/")
                        .replace("\"Web/", "\"" + BasePresenter.BASE_URL + "Web/"), JsonObject.class);
                for (JsonElement p : GSON.fromJson(read("src/main/assets/city.json"), JsonObject.class).getAsJsonArray("cityData")) {
                    JsonObject province = p.getAsJsonObject();
                    if (province.getAsJsonArray("cities").size() == 0) {
                        continue;
                    }
                    Row pr = area(province, null, 3);
                    for (JsonElement c : province.getAsJsonArray("cities")) {
                        Row city = area(c.getAsJsonObject(), pr, 4);
                        for (JsonElement county : c.getAsJsonObject().getAsJsonArray("counties")) {
                            area(county.getAsJsonObject(), city, 5);
                        }
                    }
                }
            }
        }
    }

    private static Row area(JsonObject o, Row parent, int level) {
        Row a = new Row().with("id", o.get("areaId").getAsString(), "name", o.get("areaName").getAsString(), "level", level,
                "code", o.has("areaCode") ? o.get("areaCode").getAsString() : o.get("areaId").getAsString(),
                "pinyin", o.has("pinyin") ? o.get("pinyin").getAsString() : "", "parent", parent);
        areas.put(a.s("id"), a);
        return a;
    }

    private static String read(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("run the stand-in from the project's root: " + path, e);
        }
    }

    private static final String[] LUBE = {"BrandId", "i_lb_identifier", "LubeViscosityId", "i_lv_identifier", "ApiGradeId", "i_ag_identifier", "Cubage", "nvc_cubage"},
            TAIN = {"CarBrand", "_brands", "LoadWeight", "_loads", "RepairLevel", "nvc_repair_level", "Rapst", "_rapst"},
            OILGAS = {"BrandId", "_brand", "BusinessProduct", "nvc_bp"},
            TYRE = {"TyreStandardId", "i_ts_identifier", "BrandId", "i_tb_identifier", "TyreLinesId", "i_rl_identifier", "TyreTypeId", "i_ty_idnetifier"};

    /** The routes that only name a dictionary, or a kind for a shared search, delete or collection list. */
    private final Map<String, Function<Req, Object>> routes = Map.ofEntries(
            Map.entry("GetCarBrand", r -> dict("carBrands")), Map.entry("GetLoad", r -> dict("loads")),
            Map.entry("GetCarLong", r -> dict("carLongs")), Map.entry("GetRepairAutoPartServiceType", r -> dict("repairTypes")),
            Map.entry("GetLubeBrand", r -> dict("lubeBrands")), Map.entry("GetLubeViscosity", r -> dict("lubeViscosities")),
            Map.entry("GetApiGrade", r -> dict("apiGrades")), Map.entry("GetOilBrand", r -> dict("oilBrands")),
            Map.entry("GetTyreLines", r -> dict("tyreLines")), Map.entry("GetTyreType", r -> dict("tyreTypes")),
            Map.entry("GetTyreBrand", r -> dict("tyreBrands")), Map.entry("GetTyreStandard", r -> dict("tyreStandards")),
            Map.entry("GetLubeHcxy", r -> paged(search("lube", r, LUBE), r)), Map.entry("GetAutoRepair", r -> paged(search("tain", r, TAIN), r)),
            Map.entry("GetOilGasCharging", r -> paged(search("oilgas", r, OILGAS), r)), Map.entry("GetTyreHcxy", r -> paged(search("tyre", r, TYRE), r)),
            Map.entry("GetAutoRepairByMap", r -> search("tain", r, TAIN)),
            Map.entry("DeleteLubeHcxy", r -> delete("lube", r)), Map.entry("DeleteAutoRepair", r -> delete("tain", r)),
            Map.entry("DeleteOilGasCharging", r -> delete("oilgas", r)), Map.entry("DeleteTyreHcxy", r -> delete("tyre", r)),
            Map.entry("MyFollowLubeHcxy", r -> collected("lube", r)), Map.entry("MyFollowRepairs", r -> collected("tain", r)),
            Map.entry("MyFollowOilGasCharginghcxy", r -> collected("oilgas", r)), Map.entry("MyFollowTyreHcxy", r -> collected("tyre", r)));

    /** Runs the route named method: an entry of routes or the public method of that name; a missing route is a Fail. */
    public synchronized Object call(String method, Req r) {
        if (routes.containsKey(method)) {
            return routes.get(method).apply(r);
        }
        Method m;
        try {
            m = Store.class.getMethod(method, Req.class);
        } catch (NoSuchMethodException e) {
            throw new Fail("没有这个接口: " + method);
        }
        try {
            return m.invoke(this, r);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last SMS code sent. */
    public synchronized String lastCode() {
        return lastCode;
    }

    /** The stored records of a kind: user, car, rescue, history, lube, tain, oilgas, tyre, follow, contact, album, feedback. */
    public synchronized List<Row> rows(String kind) {
        return all(kind, x -> true);
    }

    // ---- helpers

    static int num(String s) {
        try {
            return s == null ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double dbl(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The date form the rescue screens parse: /Date(milliseconds)/. */
    private static String netNow() {
        return "/Date(" + System.currentTimeMillis() + ")/";
    }

    private static List<String> csv(String s) {
        return s == null ? new ArrayList<>() : Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    private Row add(String kind, Row row) {
        int id = next++;
        rows.put(id, row.with("_kind", kind, "_id", id));
        return row;
    }

    private Row get(String kind, Object id) {
        Row row = rows.get(num(String.valueOf(id)));
        return row != null && kind.equals(row.get("_kind")) ? row : null;
    }

    private Row must(String kind, Object id, String message) {
        Row row = get(kind, id);
        if (row == null) {
            throw new Fail(message);
        }
        return row;
    }

    private List<Row> all(String kind, Predicate<Row> filter) {
        return rows.values().stream().filter(x -> kind.equals(x.get("_kind")) && filter.test(x)).collect(Collectors.toList());
    }

    private Row user(Req r, String key) {
        return must("user", r.s(key), "用户不存在");
    }

    private Row byMobile(String mobile) {
        return all("user", u -> u.s("UserName").equals(mobile)).stream().findFirst().orElse(null);
    }

    /** Pages a list when IsPage is true: CurrentPage from 1, PageSize. */
    private static <T> List<T> page(List<T> list, Req r) {
        if (!"true".equals(r.s("IsPage"))) {
            return list;
        }
        int size = r.i("PageSize") > 0 ? r.i("PageSize") : 10;
        int from = (Math.max(r.i("CurrentPage"), 1) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(from + size, list.size())));
    }

    private static List<Row> newestFirst(List<Row> list) {
        list.sort(Comparator.comparingInt((Row x) -> x.i("_id")).reversed());
        return list;
    }

    private static List<Row> pubs(List<Row> list) {
        return list.stream().map(Row::pub).collect(Collectors.toList());
    }

    /** Metres between two Baidu points (x longitude, y latitude); 0 when either is unknown. */
    private static double distance(String x1, String y1, String x2, String y2) {
        double a = dbl(x1), b = dbl(y1), c = dbl(x2), d = dbl(y2);
        if (a == 0 && b == 0 || c == 0 && d == 0) {
            return 0;
        }
        double h = Math.pow(Math.sin(Math.toRadians(d - b) / 2), 2)
                + Math.cos(Math.toRadians(b)) * Math.cos(Math.toRadians(d)) * Math.pow(Math.sin(Math.toRadians(c - a) / 2), 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    private static JsonArray dict(String name) {
        return data.getAsJsonArray(name);
    }

    /** The name of the dictionary entry whose idKey is id, or null. */
    private static String dictName(String name, String idKey, String nameKey, String id) {
        for (JsonElement e : dict(name)) {
            if (e.getAsJsonObject().get(idKey).getAsString().equals(id)) {
                return e.getAsJsonObject().get(nameKey).getAsString();
            }
        }
        return null;
    }

    private static String dictNames(String name, String idKey, String nameKey, List<String> ids) {
        return ids.stream().map(id -> dictName(name, idKey, nameKey, id)).filter(Objects::nonNull).collect(Collectors.joining(","));
    }

    /** The area's entries of a data.json map, else the nationwide ones. */
    private static JsonArray byArea(String name, String platform) {
        JsonObject map = data.getAsJsonObject(name);
        return platform != null && map.has(platform) ? map.getAsJsonArray(platform) : map.getAsJsonArray("086");
    }

    private static String areaName(String id) {
        Row a = areas.get(id);
        return a == null ? null : a.s("name");
    }

    /** Whether a user's company lies in the area a platform code names (a city's area code or a province's id). */
    private static boolean inArea(Row u, String platform) {
        if (platform == null || platform.equals("086")) {
            return true;
        }
        Row city = areas.get(u.s("CityId"));
        return platform.equals(city != null ? city.s("code") : u.s("_platform")) || platform.equals(u.s("ProId"));
    }

    private String code(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号码");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        lastCode = code;
        // Here the code only goes to standard output and lastCode, where a real send-code route
        // would text it to the phone number.
        System.out.println("SMS code for " + mobile + ": " + code);
        return "1";
    }

    private void checkCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) {
            throw new Fail("验证码错误");
        }
        codes.remove(mobile);
    }

    // ---- LoginService

    public Object Login(Req r) {
        Row u = byMobile(r.s("UserName"));
        if (u == null || !u.s("_password").equalsIgnoreCase(String.valueOf(r.s("PassWord")))) {
            throw new Fail("用户名或密码错误");
        }
        return u.pub();
    }

    public Object SendCodeRegister(Req r) {
        if (byMobile(r.s("Mobile")) != null) {
            throw new Fail("该手机号已注册");
        }
        return code(r.s("Mobile"));
    }

    public Object SendCode(Req r) {
        if (byMobile(r.s("Mobile")) == null) {
            throw new Fail("该手机号未注册");
        }
        return code(r.s("Mobile"));
    }

    public Object Regisiter(Req r) {
        String mobile = r.s("Mobile");
        if (byMobile(mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        checkCode(mobile, r.s("Code"));
        if (r.s("PassWord") == null) {
            throw new Fail("请输入密码");
        }
        Row u = add("user", new Row());
        String type = r.s("UserType");
        u.with("UserId", u.get("_id"), "UserName", mobile, "UserType", "1".equals(type) || "2".equals(type) ? type : null,
                "_password", StrUtil.getMD5Str(r.s("PassWord")), "_platform", r.s("ResourcePlatform") != null ? r.s("ResourcePlatform") : "0315");
        return u.s("UserId");
    }

    public Object LostPassword(Req r) {
        Row u = byMobile(r.s("Mobile"));
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        checkCode(r.s("Mobile"), r.s("Code"));
        if (r.s("PassWord") == null) {
            throw new Fail("请输入新密码");
        }
        u.put("_password", StrUtil.getMD5Str(r.s("PassWord")));
        return "1";
    }

    public Object EditPassword(Req r) {
        Row u = user(r, "LoginUserId");
        if (r.s("OldPassword") == null || !u.s("_password").equals(StrUtil.getMD5Str(r.s("OldPassword")))) {
            throw new Fail("原密码错误");
        }
        if (r.s("NewPassword") == null || !r.s("NewPassword").equals(r.s("NewPasswords"))) {
            throw new Fail("两次输入的新密码不一致");
        }
        u.put("_password", StrUtil.getMD5Str(r.s("NewPassword")));
        return "1";
    }

    public Object SetUserType(Req r) {
        Row u = user(r, "UserId");
        if (!"1".equals(r.s("UserType")) && !"2".equals(r.s("UserType"))) {
            throw new Fail("请选择用户类型");
        }
        u.put("UserType", r.s("UserType"));
        return "1";
    }

    // ---- GetService

    public Object GetUserInfo(Req r) {
        Row u = r.s("UserId") != null ? get("user", r.s("UserId")) : byMobile(r.s("UserName"));
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return Arrays.asList(u.pub());
    }

    public Object GetAdvertisementOpen(Req r) {
        return byArea("openAds", r.s("ResourcePlatform"));
    }

    public Object getTurnadvertisement(Req r) {
        return byArea("banners", r.s("ResourcePlatform"));
    }

    public Object getHotSearch(Req r) {
        List<JsonElement> list = new ArrayList<>();
        dict("hotSearch").forEach(list::add);
        return page(list, r);
    }

    /** The node of the area that keyWords names (an area code, an id or a name). */
    public Object getNumInfo(Req r) {
        String key = r.s("KeyWords");
        for (Row a : areas.values()) {
            if (a.i("level") < 5 && (a.s("code").equals(key) || a.s("id").equals(key) || a.s("name").equals(key))) {
                return new Row().with("NodeType", r.i("NodeType") > 0 ? r.i("NodeType") : a.i("level"), "Code", a.s("code"), "Id", a.i("id"));
            }
        }
        throw new Fail("没有该区域");
    }

    public Object getSearchAreaInfoList(Req r) {
        String key = r.s("KeyWord");
        List<Row> found = new ArrayList<>();
        for (Row a : areas.values()) {
            if (key != null && a.i("level") < 5 && (a.s("name").contains(key) || a.s("pinyin").startsWith(key.toLowerCase()))) {
                Row province = a.i("level") == 3 ? a : (Row) a.get("parent");
                found.add(new Row().with("i_type", a.i("level"), "i_identifier", a.i("id"), "nvc_name", a.s("name"), "nvc_pinyin", a.s("pinyin"),
                        "i_province_identifier", province.i("id"), "nvc_province", province.s("name"), "nvc_city_code", a.s("code")));
            }
        }
        return found;
    }

    // ---- CityService

    public Object GetAreaInfoList(Req r) {
        List<Row> provinces = new ArrayList<>();
        for (Row p : areas.values()) {
            if (p.i("level") == 3) {
                List<Row> cities = new ArrayList<>();
                for (Row c : areas.values()) {
                    if (c.get("parent") == p) {
                        cities.add(cityBean(c));
                    }
                }
                provinces.add(new Row().with("i_province_identifier", p.i("id"), "nvc_province", p.s("name"), "nvc_province_code", p.s("id"), "city", cities));
            }
        }
        return provinces;
    }

    private static Row cityBean(Row c) {
        Row p = (Row) c.get("parent");
        return new Row().with("i_province_identifier", p.i("id"), "i_city_identifier", c.i("id"), "nvc_province", p.s("name"),
                "nvc_province_code", p.s("id"), "nvc_city_name", c.s("name"), "nvc_areacode", c.s("code"), "nvc_pinyin", c.s("pinyin"));
    }

    public Object GetHotCity(Req r) {
        List<Row> hot = new ArrayList<>();
        for (JsonElement id : dict("hotCities")) {
            Row c = areas.get(id.getAsString()), p = (Row) c.get("parent");
            hot.add(new Row().with("nvc_city_code", c.s("code"), "i_city_identifier", c.i("id"), "i_province_identifier", p.i("id"),
                    "nvc_city_name", c.s("name"), "nvc_province", p.s("name"), "i_cooperation_provinces_sorted", hot.size() + 1, "i_hot_city", 1));
        }
        return hot;
    }

    /** The names of the provinces and cities of two id lists, joined by commas. */
    private static String areaNames(String provinceIds, String cityIds) {
        List<String> ids = csv(provinceIds);
        ids.addAll(csv(cityIds));
        return ids.stream().map(Store::areaName).filter(Objects::nonNull).collect(Collectors.joining(","));
    }

    public Object AddBusinessArea(Req r) {
        Row u = user(r, "UserId");
        String names = areaNames(r.s("ProId"), r.s("CityId"));
        if (names.isEmpty()) {
            throw new Fail("请选择主营区域");
        }
        u.put("BusinessArea", names);
        return "1";
    }

    // ---- Informain: company profile, abstract, album, contacts

    public Object SaveExtendedUser(Req r) {
        Row u = user(r, "UserId");
        if (r.s("CompanyName") != null) {
            u.put("CompanyName", r.s("CompanyName"));
        }
        if (r.s("BusinessLogo") != null) {
            u.put("CompanyLogo", r.s("BusinessLogo"));
        }
        if (areas.containsKey(r.s("ProId"))) {
            u.with("ProId", r.i("ProId"), "ProName", areaName(r.s("ProId")));
        }
        if (areas.containsKey(r.s("CityId"))) {
            u.with("CityId", r.i("CityId"), "CityName", areaName(r.s("CityId")));
        }
        if (areas.containsKey(r.s("CountyId"))) {
            u.with("_county", r.s("CountyId"), "CountyName", areaName(r.s("CountyId")));
        }
        if (r.s("Address") != null) {
            u.put("DetailAddress", r.s("Address"));
        }
        if (dbl(r.s("MapX")) != 0 || dbl(r.s("MapY")) != 0) {
            u.with("_mapx", r.s("MapX"), "_mapy", r.s("MapY"));
        }
        if (r.s("BusinessAreapId") != null || r.s("BusinessAreacId") != null) {
            u.put("BusinessArea", areaNames(r.s("BusinessAreapId"), r.s("BusinessAreacId")));
        }
        return new Row();
    }

    public Object GetCompanyabstract(Req r) {
        return new Row().with("nvc_company_abstract", user(r, "UserId").get("_abstract"));
    }

    public Object SaveCompanyabstract(Req r) {
        user(r, "UserId").put("_abstract", r.s("Contrat"));
        return "1";
    }

    public Object CompanyAlbum(Req r) {
        return page(pubs(all("album", a -> a.s("_user").equals(r.s("UserId")))), r);
    }

    public Object delCompanyAlbum(Req r) {
        rows.remove(must("album", r.s("Id"), "图片不存在").i("_id"));
        return "1";
    }

    /** HttpAssist's uploads: a picture for the album or the company logo; answers "1", or "0" for an unknown user. */
    public synchronized String upload(String what, Req r) {
        Row u = get("user", r.s("UserId"));
        if (u == null || r.files.isEmpty()) {
            return "0";
        }
        String url = store(r.files.get(0));
        if (what.equals("CompanyLogo")) {
            u.put("CompanyLogo", url);
        } else {
            Row a = add("album", new Row().with("_user", u.s("UserId"), "nvc_img_url", url));
            a.put("i_ca_identifier", a.get("_id"));
        }
        return "1";
    }

    /** Keeps an uploaded file; answers its address. */
    private String store(Upload f) {
        String name = "u" + next++ + f.name.replaceAll("^.*?(\\.[A-Za-z0-9]+)?$", "$1");
        files.put(name, f);
        return BasePresenter.BASE_URL + "img/" + name;
    }

    public Object GetContact(Req r) {
        return pubs(all("contact", c -> c.s("_user").equals(r.s("UserId"))));
    }

    public Object SaveContact(Req r) {
        Row u = user(r, "UserId");
        Row c = r.i("Id") > 0 ? must("contact", r.s("Id"), "联系人不存在")
                : add("contact", new Row().with("_user", u.s("UserId"), "IsFirstContact", all("contact", x -> x.s("_user").equals(u.s("UserId"))).isEmpty()));
        c.put("Id", c.get("_id"));
        for (String k : new String[]{"ContactPerson", "ContactMobile", "ContactPhone", "ContactPost", "ContactDepartment", "ContactFax", "ContactEmail"}) {
            c.put(k, r.s(k));
        }
        return c.s("Id");
    }

    public Object SetFirstContact(Req r) {
        Row c = must("contact", r.s("ContactId"), "联系人不存在");
        if (!c.s("_user").equals(r.s("UserId"))) {
            throw new Fail("联系人不存在");
        }
        all("contact", x -> x.s("_user").equals(r.s("UserId"))).forEach(x -> x.put("IsFirstContact", x == c));
        return "1";
    }

    public Object DeleteContact(Req r) {
        rows.remove(must("contact", r.s("Id"), "联系人不存在").i("_id"));
        return "1";
    }

    // ---- MeService: feedback and followed companies

    public Object SaveFeedBack(Req r) {
        Row u = user(r, "UserId");
        if (r.s("Description") == null) {
            throw new Fail("请输入反馈内容");
        }
        boolean replied = r.s("ReplyDescription") != null;
        add("feedback", new Row().with("_user", u.s("UserId"), "is_reply", replied, "nvc_feedback_description", r.s("Description"),
                "nvc_submit_time", now(), "nvc_reply_description", r.s("ReplyDescription"), "nvc_reply_time", replied ? now() : null));
        return "1";
    }

    public Object GetFeedBack(Req r) {
        return pubs(all("feedback", f -> f.s("_user").equals(r.s("UserId"))));
    }

    public Object MyCollection(Req r) {
        Row u = user(r, "UserId");
        List<Row> list = new ArrayList<>();
        for (Row f : newestFirst(all("follow", f -> f.s("_user").equals(u.s("UserId")) && get("user", f.get("_target")) != null))) {
            Row c = get("user", f.get("_target"));
            list.add(new Row().with("i_ui_identifier", u.i("UserId"), "i_collection_identifier", c.i("UserId"), "dt_collection_time", f.s("_time"),
                    "nvc_source_num", "hcxy", "nvc_company", c.s("CompanyName"), "nvc_business_logo", c.s("CompanyLogo"),
                    "nvc_company_collect", c.s("CompanyName"), "nvc_user_name_collect", u.s("UserName")));
        }
        return page(list, r);
    }

    public Object DelMyCollection(Req r) {
        Row f = all("follow", x -> x.s("_user").equals(r.s("UserId")) && x.s("_target").equals(r.s("CollectionUserId"))).stream()
                .findFirst().orElseThrow(() -> new Fail("没有关注该商家"));
        rows.remove(f.i("_id"));
        return "1";
    }

    // ---- DeleteService: follows and deletes

    private static final Map<String, String> FOLLOW_KINDS = Map.of("4", "tain", "5", "tyre", "6", "lube", "7", "oilgas");

    private Row follow(Req r) {
        return all("follow", f -> f.s("_user").equals(r.s("UserId")) && f.s("_target").equals(r.s("FollowId"))).stream().findFirst().orElse(null);
    }

    /** Follows a listing of FollowType's kind, or a company when FollowId is a user; answers the record's id. */
    public Object AddMyFollow(Req r) {
        Row u = user(r, "UserId");
        Row target = get("user", r.s("FollowId"));
        if (target == null) {
            target = must(FOLLOW_KINDS.getOrDefault(r.s("FollowType"), "tain"), r.s("FollowId"), "信息不存在");
        }
        if (u.s("UserId").equals(target.s("UserId")) || u.s("UserId").equals(target.s("_user"))) {
            throw new Fail("不能收藏自己");
        }
        Row f = follow(r);
        if (f == null) {
            f = add("follow", new Row().with("_user", u.s("UserId"), "_target", target.s("_id"), "_time", now()));
        }
        return f.s("_id");
    }

    public Object IsFollow(Req r) {
        Row f = follow(r);
        return f == null ? "0" : f.s("_id");
    }

    public Object DelMyFollow(Req r) {
        rows.remove(must("follow", r.s("Id"), "收藏不存在").i("_id"));
        return "1";
    }

    private Object delete(String kind, Req r) {
        List<Row> gone = csv(r.s("Ids")).stream().map(id -> get(kind, id)).filter(Objects::nonNull).collect(Collectors.toList());
        if (gone.isEmpty()) {
            throw new Fail("信息不存在");
        }
        for (Row l : gone) {
            rows.remove(l.i("_id"));
            all("follow", f -> f.s("_target").equals(l.s("_id"))).forEach(f -> rows.remove(f.i("_id")));
        }
        return "1";
    }

    // ---- HelpService: cars, rescue requests, call history

    public Object AddCarHcxy(Req r) {
        Row u = user(r, "UserId");
        String brand = dictName("carBrands", "i_cb_identifier", "nvc_brand_name", r.s("CarBrandId"));
        if (r.s("CarPlateNumber") == null) {
            throw new Fail("请输入车牌照");
        }
        if (brand == null) {
            throw new Fail("请选择品牌");
        }
        List<Row> cars = all("car", c -> c.s("_user").equals(u.s("UserId")));
        Row car = r.i("Id") > 0 ? must("car", r.s("Id"), "车辆不存在")
                : add("car", new Row().with("_user", u.s("UserId"), "is_default", cars.isEmpty(), "dt_publish_time", now()));
        car.with("i_ch_identifier", car.get("_id"), "i_ci_identifier", car.get("_id"), "i_ui_identifier", u.i("UserId"),
                "nvc_car_plate_number", r.s("CarPlateNumber"), "i_cb_identifier", r.i("CarBrandId"), "nvc_brand_name", brand,
                "i_cl_identifier", r.i("CarLongId"), "nvc_car_long", dictName("carLongs", "Id", "DictName", r.s("CarLongId")),
                "i_lt_identifier", r.i("LoadWeightId"), "nvc_load_weight", dictName("loads", "i_lw_identifier", "nvc_load_weight", r.s("LoadWeightId")));
        return car.s("_id");
    }

    public Object GetMyCarInfo(Req r) {
        return page(pubs(all("car", c -> c.s("_user").equals(r.s("UserId")) && (r.s("Id") == null || c.s("_id").equals(r.s("Id"))))), r);
    }

    public Object SetDefaultCar(Req r) {
        Row car = must("car", r.s("Id"), "车辆不存在");
        all("car", c -> c.s("_user").equals(car.s("_user"))).forEach(c -> c.put("is_default", c == car));
        return "1";
    }

    public Object DeleteCarHcxy(Req r) {
        List<Row> gone = csv(r.s("Ids")).stream().map(id -> get("car", id)).filter(Objects::nonNull).collect(Collectors.toList());
        if (gone.isEmpty()) {
            throw new Fail("车辆不存在");
        }
        for (Row car : gone) {
            rows.remove(car.i("_id"));
            List<Row> left = all("car", c -> c.s("_user").equals(car.s("_user")));
            if (Boolean.TRUE.equals(car.get("is_default")) && !left.isEmpty()) {
                left.get(0).put("is_default", true);
            }
        }
        return "1";
    }

    public Object SaveRescueHcxy(Req r) {
        Row u = user(r, "UserId");
        Row car = get("car", r.s("CarId"));
        if (car == null || !car.s("_user").equals(u.s("UserId"))) {
            throw new Fail("请先添加车辆");
        }
        if (r.s("FailureCause") == null) {
            throw new Fail("请选择故障类型");
        }
        if (all("rescue", x -> x.s("_user").equals(u.s("UserId")) && x.i("i_state") == 1).size() >= 10) {
            throw new Fail("已达到发布上限，请撤销已发布的救援信息再尝试。");
        }
        // An absent load or length travels as the text "null", which the rescue lists test for.
        Row h = add("rescue", new Row().with("_user", u.s("UserId"), "_platform", u.s("_platform"), "i_ui_identifier", u.i("UserId"),
                "nvc_title", r.s("FailureCause"), "nvc_describe", r.s("Describe") != null ? r.s("Describe") : "", "dt_publish_time", netNow(),
                "i_state", 1, "nvc_mobile", u.s("UserName"), "nvc_car_plate_number", car.s("nvc_car_plate_number"), "nvc_car_long", String.valueOf(car.s("nvc_car_long")),
                "nvc_load_weight", String.valueOf(car.s("nvc_load_weight")), "nvc_brand_name", car.s("nvc_brand_name"), "nvc_baidu_map_x", r.s("MapX"),
                "nvc_baidu_map_y", r.s("MapY"), "nvc_company", u.s("CompanyName"),
                "Details", car.s("nvc_brand_name") + "/" + car.s("nvc_load_weight") + "/" + car.s("nvc_car_long")));
        h.put("i_rh_identifier", h.get("_id"));
        return h.s("_id");
    }

    public Object GetMyRescueHcxy(Req r) {
        return page(pubs(newestFirst(all("rescue", x -> x.s("_user").equals(r.s("UserId")) && (r.s("Id") == null || x.s("_id").equals(r.s("Id")))))), r);
    }

    /** State "1" published (again, from now), "2" finished, "3" revoked. */
    public Object ChangeMyRescueHcxyState(Req r) {
        if (!Arrays.asList("1", "2", "3").contains(r.s("State"))) {
            throw new Fail("状态不正确");
        }
        List<String> ids = csv(r.s("Ids"));
        for (String id : ids) {
            Row h = must("rescue", id, "救援信息不存在");
            h.put("i_state", r.i("State"));
            if (r.i("State") == 1) {
                h.put("dt_publish_time", netNow());
            }
        }
        return r.s("State");
    }

    public Object DeleteRescueHcxy(Req r) {
        for (String id : csv(r.s("Ids"))) {
            rows.remove(must("rescue", id, "救援信息不存在").i("_id"));
        }
        return "1";
    }

    /** The published requests of the area, nearest first. */
    public Object GetRescueHcxy(Req r) {
        List<Row> list = new ArrayList<>();
        for (Row h : all("rescue", x -> x.i("i_state") == 1)) {
            if (r.s("ResourcePlatform") == null || r.s("ResourcePlatform").equals("086") || r.s("ResourcePlatform").equals(h.s("_platform"))) {
                list.add(h.pub().with("Distance", distance(r.s("BaiduMapX"), r.s("BaiduMapY"), h.s("nvc_baidu_map_x"), h.s("nvc_baidu_map_y"))));
            }
        }
        list.sort(Comparator.comparingDouble(x -> (double) x.get("Distance")));
        return list;
    }

    public Object SaveRescueHcxyHistory(Req r) {
        Row u = user(r, "UserId");
        Row h = must("rescue", r.s("Id"), "救援信息不存在");
        Row call = all("history", x -> x.s("_user").equals(u.s("UserId")) && x.s("_rescue").equals(h.s("_id"))).stream().findFirst()
                .orElseGet(() -> add("history", new Row().with("_user", u.s("UserId"), "_rescue", h.s("_id"))));
        call.with("i_rhh_identifier", call.get("_id"), "i_other_ui_identifier", h.i("i_ui_identifier"), "nvc_car_long", h.s("nvc_car_long"),
                "nvc_car_plate_number", h.s("nvc_car_plate_number"), "nvc_brand_name", h.s("nvc_brand_name"), "nvc_load_weight", h.s("nvc_load_weight"),
                "nvc_title", h.s("nvc_title"), "nvc_describe", h.s("nvc_describe"), "dt_time", netNow(), "Details", h.s("Details"));
        return call.s("_id");
    }

    public Object GetRescueHcxyHistory(Req r) {
        return page(pubs(newestFirst(all("history", x -> x.s("_user").equals(r.s("UserId")) && (r.s("Id") == null || x.s("_id").equals(r.s("Id")))))), r);
    }

    public Object DelRescueHcxyHistory(Req r) {
        rows.remove(must("history", r.s("Id"), "记录不存在").i("_id"));
        return "1";
    }

    // ---- PublicService: the four kinds of listings

    /** The listing a save edits (Id) or a new one; the request's files replace its images. */
    private Row listing(String kind, String idKey, Req r) {
        Row u = user(r, "UserId");
        Row l;
        if (r.s("Id") != null) {
            l = must(kind, r.s("Id"), "信息不存在");
            if (!l.s("_user").equals(u.s("UserId"))) {
                throw new Fail("信息不存在");
            }
        } else {
            l = add(kind, new Row().with("_user", u.s("UserId"), "_images", new ArrayList<String>()));
        }
        if (!r.files.isEmpty()) {
            l.put("_images", r.files.stream().map(this::store).collect(Collectors.toList()));
        }
        return l.with(idKey, l.get("_id"), "dt_publish_time", now(),
                "dt_begin_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000)));
    }

    private static void price(Req r) {
        if (r.s("Price") == null || dbl(r.s("Price")) <= 0 && !r.s("Price").trim().matches("0+(\\.0*)?")) {
            throw new Fail("请输入正确的价格");
        }
    }

    public Object SaveLubeHcxy(Req r) {
        if (r.s("ProductName") == null) {
            throw new Fail("请输入产品名称");
        }
        price(r);
        return listing("lube", "i_th_identifier", r).with("nvc_name", r.s("ProductName"), "d_price", dbl(r.s("Price")),
                "i_lb_identifier", r.i("BrandId"), "nvc_brand_name", dictName("lubeBrands", "i_lb_identifier", "nvc_brand_name", r.s("BrandId")),
                "i_lv_identifier", r.i("LubeViscosityId"), "nvc_viscosity_name", dictName("lubeViscosities", "i_lv_identifier", "nvc_viscosity_name", r.s("LubeViscosityId")),
                "i_ag_identifier", r.i("ApiGradeId"), "APIGrade", dictName("apiGrades", "i_ag_identifier", "nvc_name", r.s("ApiGradeId")),
                "nvc_use_position", r.s("UsePosition"), "nvc_cubage", r.s("Cubage"), "nvc_detail", r.s("ProductDetails")).s("_id");
    }

    /** A merchant has one repair listing; CarBrand, LoadWeight and Rapst are comma-separated dictionary ids. */
    public Object SaveAutoRepair(Req r) {
        if (r.s("Id") == null && !all("tain", t -> t.s("_user").equals(r.s("UserId"))).isEmpty()) {
            throw new Fail("已发布过维修信息");
        }
        String brands = dictNames("carBrands", "i_cb_identifier", "nvc_brand_name", csv(r.s("CarBrand")));
        String loads = dictNames("loads", "i_lw_identifier", "nvc_load_weight", csv(r.s("LoadWeight")));
        String services = dictNames("repairTypes", "i_rapst_identifier", "nvc_rapst", csv(r.s("Rapst")));
        return listing("tain", "i_ar_identifier", r).with("_brands", csv(r.s("CarBrand")), "_loads", csv(r.s("LoadWeight")), "_rapst", csv(r.s("Rapst")),
                "CarBrand", brands, "nvc_brand", brands, "LoadWeight", loads, "nvc_tonnage", loads, "nvc_rapst", services, "RepairAutoServiceType", services,
                "is_come", "true".equals(r.s("IsCome")), "is_trailer", "true".equals(r.s("IsTrailer")), "is_delete", false,
                "nvc_repair_level", r.s("RepairLevel"), "nvc_company_people", r.s("CompanyPeople"), "nvc_auto_repair_content", r.s("ProductDetails")).s("_id");
    }

    /** BusinessProduct: comma-separated products; PriceUnit 1 a litre, else a cubic metre. */
    public Object SaveOilGasCharging(Req r) {
        if (r.s("ProductName") == null) {
            throw new Fail("请输入名称");
        }
        price(r);
        return listing("oilgas", "i_ogc_identifier", r).with("nvc_title", r.s("ProductName"), "d_price", dbl(r.s("Price")),
                "_brand", r.s("BrandId"), "nvc_brand_name", dictName("oilBrands", "i_ob_identifier", "nvc_brand_name", r.s("BrandId")),
                "nvc_bp", r.s("BusinessProduct"), "nvc_activity", r.s("Activity"), "i_price_unit", r.i("PriceUnit"), "nvc_detail", r.s("ProductDetails")).s("_id");
    }

    public Object SaveTyreHcxy(Req r) {
        if (r.s("ProductName") == null) {
            throw new Fail("请输入产品名称");
        }
        price(r);
        return listing("tyre", "i_th_identifier", r).with("nvc_name", r.s("ProductName"), "d_price", dbl(r.s("Price")),
                "i_ts_identifier", r.i("TyreStandardId"), "nvc_standard_name", dictName("tyreStandards", "i_ts_identifier", "nvc_standard_name", r.s("TyreStandardId")),
                "i_tb_identifier", r.i("BrandId"), "nvc_brand_name", dictName("tyreBrands", "i_tb_identifier", "nvc_brand_name", r.s("BrandId")),
                "i_rl_identifier", r.i("TyreLinesId"), "nvc_lines_name", dictName("tyreLines", "i_tl_identifier", "nvc_lines_name", r.s("TyreLinesId")),
                "i_ty_idnetifier", r.i("TyreTypeId"), "TyreType", dictName("tyreTypes", "i_tl_identifier", "nvc_name", r.s("TyreTypeId")),
                "i_price_unit", r.i("PriceUnit"), "nvc_detail", r.s("ProductDetails")).s("_id");
    }

    // ---- SerchService and MainMap: searches

    /** A listing as the app reads it, with its company's data and the distance from (x, y). */
    Row listingView(Row l, String x, String y) {
        Row u = get("user", l.get("_user"));
        List<?> images = (List<?>) l.get("_images");
        String image = !images.isEmpty() ? (String) images.get(0) : u.s("CompanyLogo") != null ? u.s("CompanyLogo") : "";
        Row city = areas.get(u.s("CityId"));
        return l.pub().with("i_ui_identifier", u.i("UserId"), "nvc_company", u.s("CompanyName") != null ? u.s("CompanyName") : "",
                "nvc_baidu_map_x", u.s("_mapx"), "nvc_baidu_map_y", u.s("_mapy"), "i_user_type", u.i("UserType"), "nvc_release_persion", u.s("UserName"),
                "nvc_resource_node", city != null ? city.s("code") : u.s("_platform"), "i_node_type", 4, "i_p_identifier", u.i("ProId"),
                "i_c_identifier", u.i("CityId"), "i_co_identifier", u.i("_county"), "VipNumber", "0000", "image", image,
                "Distance", distance(x, y, u.s("_mapx"), u.s("_mapy")));
    }

    /** A listing of any kind, as the app reads it; null when there is none. */
    synchronized Row listing(String id, String x, String y) {
        Row l = rows.get(num(id));
        return l != null && l.containsKey("_images") ? listingView(l, x, y).with("_kind", l.get("_kind"), "_images", l.get("_images")) : null;
    }

    /** A request's filter value is held in a listing's field (a comma-separated list for the "_" fields). */
    private static boolean has(Req r, String param, Row l, String field) {
        String want = r.s(param);
        if (want == null || (param.equals("CityId") || param.equals("CountyId")) && want.equals("0")) {
            return true;
        }
        Object v = l.get(field);
        return v instanceof List ? ((List<?>) v).contains(want) : v != null && (field.equals("nvc_bp") ? csv(v.toString()).contains(want) : v.toString().equals(want));
    }

    /** The matches of a search, nearest first when the request has a position and newest first otherwise. */
    private List<Row> search(String kind, Req r, String... filters) {
        String key = r.s("KeyWords") == null ? null : r.s("KeyWords").toLowerCase();
        List<Row> found = new ArrayList<>();
        for (Row l : newestFirst(all(kind, x -> true))) {
            Row u = get("user", l.get("_user"));
            Row v = listingView(l, r.s("BaiduMapX"), r.s("BaiduMapY"));
            Row place = new Row().with("i_ui_identifier", u.s("UserId"), "_city", u.s("CityId"), "_province", u.s("ProId"), "_county", u.s("_county"));
            boolean ok = has(r, "Id", l, "_id") && has(r, "UserId", place, "i_ui_identifier") && (r.s("UserId") != null || inArea(u, r.s("ResourcePlatform")))
                    && (has(r, "CityId", place, "_city") || has(r, "CityId", place, "_province")) && has(r, "CountyId", place, "_county")
                    && (key == null || v.entrySet().stream().anyMatch(e -> e.getValue() instanceof String && !e.getKey().startsWith("nvc_baidu")
                    && !e.getKey().equals("image") && ((String) e.getValue()).toLowerCase().contains(key)));
            for (int k = 0; ok && k < filters.length; k += 2) {
                ok = has(r, filters[k], l, filters[k + 1]);
            }
            if (ok) {
                found.add(v);
            }
        }
        if (dbl(r.s("BaiduMapX")) != 0 || dbl(r.s("BaiduMapY")) != 0) {
            found.sort(Comparator.comparingDouble(v -> (double) v.get("Distance") == 0 ? Double.MAX_VALUE : (double) v.get("Distance")));
        }
        return found;
    }

    private static Page paged(List<Row> found, Req r) {
        return new Page(page(found, r), found.size());
    }

    /** A listing's images, whatever SourceType says. */
    public Object GetProductImage(Req r) {
        Row l = rows.get(r.i("Id"));
        List<Row> images = new ArrayList<>();
        if (l != null && l.get("_images") != null) {
            ((List<?>) l.get("_images")).forEach(url -> images.add(new Row().with("nvc_image", url)));
        }
        return images;
    }

    /** The home screen's brand pictures of a kind (2 tyre, 3 lube, 4 oil and gas) in an area. */
    public Object AreaManagement(Req r) {
        List<JsonElement> list = new ArrayList<>();
        for (String platform : new String[]{r.s("ResourcePlatform"), "086"}) {
            for (JsonElement e : list.isEmpty() ? byArea("products", platform) : new JsonArray()) {
                if (e.getAsJsonObject().get("i_type").getAsInt() == r.i("SourceType")) {
                    list.add(e);
                }
            }
        }
        return list;
    }

    // ---- MyCollectionService: collected listings

    private Object collected(String kind, Req r) {
        List<Row> list = new ArrayList<>();
        for (Row f : newestFirst(all("follow", f -> f.s("_user").equals(r.s("UserId"))))) {
            Row l = get(kind, f.get("_target"));
            if (l != null) {
                Row v = listingView(l, null, null);
                list.add(v.with("i_mf_identifier", f.i("_id"), "UserId", v.get("i_ui_identifier"), "dt_follow_time", f.s("_time")));
            }
        }
        return page(list, r);
    }

    /** A user's company as the company page shows it: its profile, album, contacts and listings. */
    synchronized Row company(String userId) {
        Row u = get("user", userId);
        if (u == null) {
            return null;
        }
        List<Row> listings = new ArrayList<>();
        for (String kind : new String[]{"tain", "tyre", "lube", "oilgas"}) {
            all(kind, l -> l.s("_user").equals(u.s("UserId"))).forEach(l -> listings.add(listingView(l, null, null).with("_kind", kind)));
        }
        return u.pub().with("_abstract", u.get("_abstract"), "_album", CompanyAlbum(new Req(Map.of("UserId", u.s("UserId")), List.of())),
                "_contacts", GetContact(new Req(Map.of("UserId", u.s("UserId")), List.of())), "_listings", listings);
    }
}
