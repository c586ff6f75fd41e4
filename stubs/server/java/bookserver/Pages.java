package bookserver;

import bookserver.Catalogue.Book;
import bookserver.Catalogue.Goods;
import bookserver.State.Order;
import bookserver.State.User;

/**
 * Stand-in for the book server's web pages (VIP, invite friends, author centre, questionnaire,
 * help articles, share, update and the UniPin / PayerMax pay pages): plain HTML built from the
 * same state. A pay page shows the order and never confirms a payment.
 */
class Pages {

    private final Endpoints e;

    Pages(Endpoints endpoints) {
        this.e = endpoints;
    }

    static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;color:#222;background:#fff}"
                + "h1{font-size:20px}.box{border:1px solid #ccc;border-radius:6px;padding:12px;margin:12px 0}"
                + "button{font-size:16px;padding:8px 16px}</style></head><body><h1>" + esc(title) + "</h1>"
                + body + "</body></html>";
    }

    /** The user the WebView names with user_id and token, or null. */
    User viewer(Endpoints.Req r) {
        User u = e.st.users.get(r.num("user_id"));
        return u != null && u.token.equals(r.str("token")) ? u : null;
    }

    String page(String path, Endpoints.Req r) {
        synchronized (e.st) {
            if (path.equals("web/vip")) return vip(r);
            if (path.equals("web/invite")) return invite(r);
            if (path.equals("web/author")) return author();
            if (path.equals("web/questionnaire")) return questionnaire(r);
            if (path.equals("web/questionnaire/submit")) return questionnaireSubmit(r);
            if (path.equals("web/update")) return update();
            if (path.startsWith("web/help/")) return help(path.substring(9));
            if (path.startsWith("web/share/")) return share(r, BookServer.number(path.substring(10)));
            if (path.startsWith("pay/unipin/")) return pay("UniPin", path.substring(11));
            if (path.startsWith("pay/payermax/")) return pay("PayerMax", path.substring(13));
        }
        return null;
    }

    String vip(Endpoints.Req r) {
        User u = viewer(r);
        Goods g = e.cat.data.year_vip;
        String status = u == null ? "Log in to see your membership."
                : u.userType == 1 ? "You are an SVIP member." : "You are not an SVIP member yet.";
        return html("VIP", "<div class=\"box\">" + esc(status) + "</div>"
                + "<p>The SVIP pack ($ " + esc(g.money_show) + ") is bought from the app's coin screen.</p>"
                + "<button onclick=\"appWebView.upgradeSvip()\">Upgrade</button>");
    }

    String invite(Endpoints.Req r) {
        User u = viewer(r);
        if (u == null) return html("Invite friends", "<p>Log in to get your invite code.</p>");
        return html("Invite friends", "<div class=\"box\">Your invite code: <b>" + esc(u.inviteCode) + "</b></div>"
                + "<p>A friend who enters it in the app gets " + e.cat.data.invite_reward + " coins. Friends invited so far: "
                + u.invites + ".</p><button onclick=\"appWebView.facebookInvite('Invite friends', 'My invite code: "
                + esc(u.inviteCode) + "', '', '" + r.base + "web/invite')\">Share on Facebook</button> "
                + "<button onclick=\"appWebView.copylink('" + esc(u.inviteCode) + "')\">Copy code</button>");
    }

    String author() {
        StringBuilder body = new StringBuilder("<p>Books on this server:</p>");
        for (Book b : e.cat.books.values()) {
            body.append("<div class=\"box\"><b>").append(esc(b.title)).append("</b> by ").append(esc(b.author))
                    .append("<br>Readers: ").append(e.reads(b)).append(", on bookshelves: ").append(e.collections(b))
                    .append(", tips: ").append(e.tipTotal(b)).append(" coins</div>");
        }
        return html("Author centre", body.toString());
    }

    String questionnaire(Endpoints.Req r) {
        User u = viewer(r);
        if (u == null) return html("Questionnaire", "<p>Log in to answer the questionnaire.</p>");
        if (u.questionnaireDone) return html("Questionnaire", "<p>Thank you, you have already answered.</p>");
        return html("Questionnaire", "<form action=\"/web/questionnaire/submit\" method=\"get\">"
                + "<input type=\"hidden\" name=\"user_id\" value=\"" + u.id + "\">"
                + "<input type=\"hidden\" name=\"token\" value=\"" + esc(u.token) + "\">"
                + "<p>What kind of stories would you like to read more of?</p>"
                + "<p><input name=\"answer\" size=\"30\"></p><button type=\"submit\">Send</button></form>");
    }

    String questionnaireSubmit(Endpoints.Req r) {
        User u = viewer(r);
        if (u == null) return html("Questionnaire", "<p>Log in to answer the questionnaire.</p>");
        if (r.str("answer").trim().isEmpty()) return html("Questionnaire", "<p>Please write an answer first.</p>");
        u.questionnaireDone = true;
        return html("Questionnaire", "<p>Thank you! Your reward is ready in the task centre.</p>");
    }

    String update() {
        Object version = e.cat.data.app_version.get("version");
        return html("App update", "<p>Latest version: " + esc(String.valueOf(version)) + "</p><p>"
                + esc(String.valueOf(e.cat.data.app_version.get("update_info"))) + "</p>");
    }

    String help(String name) {
        String text = e.cat.data.help_pages.get(name);
        return text == null ? null : html("Help", "<p>" + esc(text) + "</p>");
    }

    String share(Endpoints.Req r, int bookId) {
        Book b = e.cat.books.get(bookId);
        if (b == null) return null;
        return html(b.title, "<img src=\"/cover/" + b.id + ".png\" width=\"120\" alt=\"cover\">"
                + "<p>by " + esc(b.author) + "</p><p>" + esc(b.description) + "</p>");
    }

    String pay(String channel, String number) {
        Order o = e.st.orders.get(number);
        if (o == null) return null;
        Goods g = e.cat.goods(o.goodsId);
        return html(channel + " payment", "<div class=\"box\">Order " + esc(o.number) + "<br>"
                + (g == null ? "" : g.coupon + " coins + " + g.send + " bonus<br>")
                + "Amount: " + esc(o.money) + "<br>Status: " + (o.status == 1 ? "paid" : "unpaid") + "</div>"
                + "<p>This is a local replacement of the payment page. No payment can be made here, "
                + "so the order stays unpaid.</p>");
    }
}
