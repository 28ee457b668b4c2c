// Stands in for the app's backend: the configuration call, the identity server (token, external
// sign-in pages, LTI launch data) and the file store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static backend.Backend.*;

final class Identity {

    static final String[] PROVIDERS = {"google", "microsoft", "office", "facebook", "adfs", "ieis"};

    static void register(Backend b) {
        // The configuration hands back this server's own address for the identity and assessment files.
        b.open("GET", "/api/v1/ConfigurationManager/config", r -> {
            JsonObject c = b.state.getAsJsonObject("config").deepCopy();
            c.addProperty("AuthIssuerUrl", b.base);
            c.addProperty("AssessmentBaseUrl", b.base);
            return c;
        });

        // OAuth password grant: the app's client in Basic authorization, then the user's password.
        b.open("POST", "/identity/connect/token", r -> {
            JsonObject client = b.state.getAsJsonObject("client");
            String basic = "Basic " + Base64.getEncoder().encodeToString(
                    (s(client, "id") + ":" + s(client, "secret")).getBytes(StandardCharsets.UTF_8));
            if (!basic.equals(r.headers.get("Authorization")))
                return new Res(401, obj("error", "invalid_client"));
            Map<String, String> f = r.form();
            if (!"password".equals(f.get("grant_type")))
                return new Res(400, obj("error", "unsupported_grant_type"));
            JsonObject u = b.userByEmail(f.get("username"));
            if (u == null || !s(u, "_password").equals(f.get("password")))
                return new Res(400, obj("error", "invalid_grant", "error_description", "invalid_username_or_password"));
            return obj("access_token", b.issueToken(u), "token_type", "Bearer", "expires_in", 3600, "scope", f.get("scope"));
        });

        // Stand-in for the external sign-in providers: a form that signs a seeded user in and
        // redirects to a URL carrying access_token=.
        b.open("GET", "/external-login/{provider}", r -> known(r.p("provider")) ? loginPage(r.p("provider"), null)
                : r.p("provider").equals("done") ? html("<html><body>Signed in.</body></html>") : status(404, "Unknown provider"));
        b.open("POST", "/external-login/{provider}", r -> {
            if (!known(r.p("provider")))
                return status(404, "Unknown provider");
            Map<String, String> f = r.form();
            JsonObject u = b.userByEmail(f.get("email"));
            if (u == null || !s(u, "_password").equals(f.get("password")))
                return loginPage(r.p("provider"), "The email or password is not correct.");
            Res res = new Res(302, null);
            res.headers.put("Location", b.base + "/external-login/done#access_token=" + b.issueToken(u)
                    + "&token_type=Bearer&expires_in=3600");
            return res;
        });

        // LTI 1.0 launch data for an ltitool material, signed with the tool's shared secret.
        b.on("GET", "/en/api/v1/materials/lti/{materialId}", r -> {
            JsonObject[] row = Learning.locate(b, r.p("materialId"), r.uid());
            JsonObject m = row == null ? null : row[0];
            if (m == null)
                m = Spaces.spaceMaterial(b, r.p("materialId"));
            if (m == null)
                return status(404, "No such material");
            JsonObject p = b.profile(r.uid());
            Map<String, String> fields = new TreeMap<>();
            fields.put("lti_message_type", "basic-lti-launch-request");
            fields.put("lti_version", "LTI-1p0");
            fields.put("resource_link_id", r.p("materialId"));
            fields.put("resource_link_title", s(m, m.has("title") ? "title" : "Title"));
            fields.put("user_id", s(p, "Id"));
            fields.put("roles", "Learner");
            fields.put("lis_person_name_full", s(p, "FullName"));
            fields.put("lis_person_contact_email_primary", s(p, "Email"));
            fields.put("launch_presentation_locale", "en");
            JsonArray list = new JsonArray();
            fields.forEach((k, v) -> list.add(obj("Key", k, "Value", v)));
            return obj("Action", b.base + "/lti/launch", "Signature", sign(b, fields), "Fields", list);
        });
        b.open("POST", "/lti/launch", r -> {
            Map<String, String> f = new TreeMap<>(r.form());
            String sig = f.containsKey("oauth_signature") ? f.remove("oauth_signature") : f.remove("signature");
            if (!sign(b, f).equals(sig))
                return status(401, "Bad LTI signature");
            return html("<html><body><h1>" + f.get("resource_link_title") + "</h1><p>Launched for "
                    + f.get("lis_person_name_full") + "</p></body></html>");
        });

        // Pages that external links and web redirections point to.
        b.open("GET", "/external/{provider}/{linkId}", r -> {
            JsonObject link = b.by("externalLinks", "Id", r.p("linkId"));
            return link == null ? status(404, "No such link") : html("<html><body><h1>" + s(link, "Title") + "</h1></body></html>");
        });
        b.open("GET", "/web/{view}", r -> html("<html><body><h1>" + r.p("view") + "</h1><p>" + r.query + "</p></body></html>"));

        // Seeded files and uploads.
        b.open("GET", "/files/{name}", r -> b.serveFile(r.p("name")));
        b.open("GET", "/files/u/{id}/{name}", r -> b.serveFile("u/" + r.p("id") + "/" + r.p("name")));
    }

    static boolean known(String provider) {
        for (String p : PROVIDERS)
            if (p.equals(provider))
                return true;
        return false;
    }

    static Res loginPage(String provider, String error) {
        return html("<html><body><h1>Sign in (" + provider + ")</h1>"
                + (error == null ? "" : "<p class=\"error\">" + error + "</p>")
                + "<form method=\"post\" action=\"/external-login/" + provider + "\">"
                + "<input name=\"email\" type=\"email\"/><input name=\"password\" type=\"password\"/>"
                + "<button type=\"submit\">Sign in</button></form></body></html>");
    }

    /** HMAC-SHA1 over the sorted, URL-encoded fields. */
    static String sign(Backend b, Map<String, String> fields) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet())
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        // The launch signature is an HMAC-SHA1 over only the sorted key=value fields, encoded by
        // URLEncoder (a space becomes +) and keyed by the bare secret. LTI 1.0 uses OAuth 1.0
        // signing instead: the signed text joins the HTTP method, the launch URL and the
        // percent-encoded parameters (a space becomes %20), the key is the secret followed by &,
        // and the fields carry oauth_nonce and oauth_timestamp.
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(s(b.state.getAsJsonObject("client"), "ltiSecret").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(sb.toString().getBytes(StandardCharsets.UTF_8)));
    }
}
