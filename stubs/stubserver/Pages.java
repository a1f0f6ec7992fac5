package stubserver;

import java.util.List;
import java.util.Map;

/**
 * Server stand-in: the /Web/... pages the app's WebViews open, plain HTML built from the stored
 * listing or company. Their links call the "jslisten" interface the detail activities register:
 * toShow(company, userId), toLogin(), toResoure(name, followId, userId, type), and the share
 * functions the toolbars run (ShareAutoRepairDetail() and the like) call ShareDetail or
 * ShareCompanyDetails.
 */
class Pages {

    /** Per page: the listing kind, its share function, its title field, then label and field pairs. */
    private static final Map<String, String[]> DETAILS = Map.of(
            "AutoRepairDetails", new String[]{"tain", "ShareAutoRepairDetail", "nvc_company", "负责人", "nvc_company_people", "维修档次", "nvc_repair_level",
                    "维修品牌", "CarBrand", "载重", "LoadWeight", "服务类型", "nvc_rapst", "上门服务", "is_come", "上装/挂车", "is_trailer", "经营内容", "nvc_auto_repair_content"},
            "TyreHcxyDetails", new String[]{"tyre", "ShareTyreHcxyDetail", "nvc_name", "价格", "d_price", "规格", "nvc_standard_name", "品牌", "nvc_brand_name",
                    "花纹", "nvc_lines_name", "类型", "TyreType", "描述", "nvc_detail"},
            "LubeHcxyDetails", new String[]{"lube", "ShareLubeHcxyDetail", "nvc_name", "价格", "d_price", "品牌", "nvc_brand_name", "粘度", "nvc_viscosity_name",
                    "API等级", "APIGrade", "净含量", "nvc_cubage", "使用部位", "nvc_use_position", "详情", "nvc_detail"},
            "OilGasChargingDetails", new String[]{"oilgas", "ShareOilGasChargingDetail", "nvc_title", "价格", "d_price", "品牌", "nvc_brand_name",
                    "经营产品", "nvc_bp", "活动", "nvc_activity", "详情", "nvc_detail"});

    private static final Map<String, String> TYPES = Map.of("tain", "1", "tyre", "2", "lube", "3", "oilgas", "4");

    /** The page, or null when it or its listing or company does not exist. */
    static String page(Store s, String name, Map<String, String> q) {
        if (name.equals("DownloadHcxy")) {
            return html("下载", "<h2>货车服务 App</h2><p>找维修、换轮胎、买润滑油、加油加气，一个 App 就够了。</p>"
                    + "<p>安装包请向客服索取。</p>");
        }
        if (name.equals("CompanyDetails")) {
            return company(s, q);
        }
        String[] spec = DETAILS.get(name);
        Store.Row l = spec == null ? null : s.listing(q.get("followId"), q.get("mapx"), q.get("mapy"));
        if (l == null || !spec[0].equals(l.get("_kind"))) {
            return null;
        }
        StringBuilder b = new StringBuilder("<h2>").append(esc(l.s(spec[2]))).append("</h2><p><a href=\"javascript:company()\">")
                .append(esc(l.s("nvc_company"))).append("</a></p><table>");
        for (int i = 3; i < spec.length; i += 2) {
            Object v = l.get(spec[i + 1]);
            if (v != null && !v.toString().isEmpty()) {
                b.append("<tr><td>").append(spec[i]).append("</td><td>").append(esc(v instanceof Boolean ? ((Boolean) v ? "是" : "否") : v.toString())).append("</td></tr>");
            }
        }
        b.append("</table>");
        if ((double) l.get("Distance") > 0) {
            b.append(String.format("<p>距您 %.1f 公里</p>", (double) l.get("Distance") / 1000));
        }
        for (Object url : (List<?>) l.get("_images")) {
            b.append("<img style=\"width:100%\" src=\"").append(esc(url.toString())).append("\"/>");
        }
        Store.Row company = s.company(l.s("i_ui_identifier"));
        b.append("<p><a href=\"tel:").append(esc(phone(company))).append("\">拨打电话</a></p>");
        if (Store.num(q.get("loginUserId")) <= 0) {
            b.append("<p><a href=\"javascript:jslisten.toLogin()\">登录</a>后可收藏</p>");
        }
        String content = nz(l.s(spec[spec.length - 1]));
        String first = spec[0].equals("tyre") ? l.s(idKey(l)) : l.s("i_ui_identifier");
        b.append("<script>function company(){jslisten.toShow(").append(js(l.s("nvc_company"))).append(",").append(js(l.s("i_ui_identifier"))).append(");}")
                .append("function ").append(spec[1]).append("(){jslisten.ShareDetail(").append(first).append(",").append(js(l.s(spec[2]))).append(",")
                .append(js(content)).append(",").append(js(l.s("image"))).append(",'hcxy');}</script>");
        return html(l.s(spec[2]), b.toString());
    }

    private static String idKey(Store.Row l) {
        return l.containsKey("i_ar_identifier") ? "i_ar_identifier" : l.containsKey("i_ogc_identifier") ? "i_ogc_identifier" : "i_th_identifier";
    }

    /** The first contact's mobile, else the user's own. */
    private static String phone(Store.Row company) {
        for (Object c : (List<?>) company.get("_contacts")) {
            Store.Row contact = (Store.Row) c;
            if (Boolean.TRUE.equals(contact.get("IsFirstContact")) && contact.s("ContactMobile") != null) {
                return contact.s("ContactMobile");
            }
        }
        return company.s("UserName");
    }

    private static String company(Store s, Map<String, String> q) {
        Store.Row c = s.company(q.get("userId"));
        if (c == null) {
            return null;
        }
        String name = c.s("CompanyName") != null ? c.s("CompanyName") : c.s("UserName");
        String address = String.join("", nz(c.s("ProName")), nz(c.s("CityName")), nz(c.s("CountyName")), nz(c.s("DetailAddress")));
        StringBuilder b = new StringBuilder();
        if (c.s("CompanyLogo") != null) {
            b.append("<img style=\"width:30%\" src=\"").append(esc(c.s("CompanyLogo"))).append("\"/>");
        }
        b.append("<h2>").append(esc(name)).append("</h2><p>地址：").append(esc(address)).append("</p><p>主营区域：").append(esc(nz(c.s("BusinessArea"))))
                .append("</p><h3>企业简介</h3><p>").append(esc(nz(c.s("_abstract")))).append("</p><h3>企业相册</h3>");
        for (Object image : (List<?>) c.get("_album")) {
            b.append("<img style=\"width:45%\" src=\"").append(esc(((Store.Row) image).s("nvc_img_url"))).append("\"/> ");
        }
        b.append("<h3>联系方式</h3><p><a href=\"tel:").append(esc(phone(c))).append("\">").append(esc(phone(c))).append("</a></p>");
        for (Object o : (List<?>) c.get("_contacts")) {
            Store.Row contact = (Store.Row) o;
            b.append("<p>").append(esc(nz(contact.s("ContactPerson")))).append(" ").append(esc(nz(contact.s("ContactPost"))))
                    .append(" <a href=\"tel:").append(esc(nz(contact.s("ContactMobile")))).append("\">").append(esc(nz(contact.s("ContactMobile")))).append("</a></p>");
        }
        b.append("<h3>发布的信息</h3>");
        StringBuilder items = new StringBuilder();
        List<?> listings = (List<?>) c.get("_listings");
        for (int i = 0; i < listings.size(); i++) {
            Store.Row l = (Store.Row) listings.get(i);
            String title = l.s("nvc_name") != null ? l.s("nvc_name") : l.s("nvc_title") != null ? l.s("nvc_title") : "维修服务 " + nz(l.s("nvc_rapst"));
            b.append("<p><a href=\"javascript:go(").append(i).append(")\">").append(esc(title)).append("</a></p>");
            items.append(i == 0 ? "" : ",").append("[").append(js(title)).append(",").append(js(l.s(idKey(l)))).append(",")
                    .append(js(c.s("UserId"))).append(",").append(js(TYPES.get(l.s("_kind")))).append("]");
        }
        b.append("<script>var items=[").append(items).append("];function go(i){var x=items[i];jslisten.toResoure(x[0],x[1],x[2],x[3]);}")
                .append("function ShareCompanyDetails(){jslisten.ShareCompanyDetails(").append(js(c.s("UserId"))).append(",").append(js(name)).append(",")
                .append(js(address)).append(",").append(js(nz(c.s("CompanyLogo")))).append(");}</script>");
        return html(name, b.toString());
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String js(String s) {
        return Store.GSON.toJson(nz(s));
    }

    private static String esc(String s) {
        return nz(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body>" + body + "</body></html>";
    }
}
