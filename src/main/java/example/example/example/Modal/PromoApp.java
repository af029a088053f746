/*
 * A plain holder for one promo entry's fields, read by the promo list screen.
 */
package example.example.example.Modal;

/**
 * One app from the promo list. url holds the app's package name; dynamicLink, when longer than
 * one character, is the link to download it from.
 */
public class PromoApp {
    private String name;
    private String url;
    private String img;
    private String promoDesc;
    private String promoImg;
    private String dynamicLink;
    private String focus;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This getter reads the url field; there is no separate package-name field.
     */
    public String getAppPackageName() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPromoDesc() {
        return promoDesc;
    }

    public void setPromoDesc(String promoDesc) {
        this.promoDesc = promoDesc;
    }

    public String getPromoImg() {
        return promoImg;
    }

    public void setPromoImg(String promoImg) {
        this.promoImg = promoImg;
    }

    /**
     * This getter reads dynamicLink.
     */
    public String getDownloadLink() {
        return dynamicLink;
    }

    public void setDynamicLink(String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    /**
     * focus has a setter but no getter, so nothing here reads it back.
     */
    public void setFocus(String focus) {
        this.focus = focus;
    }
}
