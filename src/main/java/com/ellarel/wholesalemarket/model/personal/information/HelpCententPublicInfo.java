/*
 * Holds one article record as eighteen String fields covering identity, text, type, images,
 * publisher and publish time, SEO text, three flags, clicks, a remark and a creation time. Each
 * setter stores its argument unchanged and each getter returns it, with no parsing or validation,
 * so flags, counts and times stay in whatever text form was set. toString lists every field in
 * declaration order, each wrapped in single quotes.
 */
package com.ellarel.wholesalemarket.model.personal.information;

import java.io.Serializable;

public class HelpCententPublicInfo implements Serializable{

    private String ID;
    private String Title;
    private String Description;
    private String Value;
    /**
     * ArticleType and ArticleTypeName are set separately, and nothing keeps the name in step with
     * the type value.
     */
    private String ArticleType;
    /**
     * ImageUrlBig and ImageUrlSmall are independent; setting one does not fill the other.
     */
    private String ImageUrlBig;
    private String ImageUrlSmall;
    private String PublisherId;
    /**
     * PublishDateTime and CreateTime are separate Strings, and no format or ordering between them
     * is enforced here.
     */
    private String PublishDateTime;
    private String SEOKeyword;
    private String SEODescription;
    /**
     * IsStickTop, IsRecommend and IsPopular are Strings rather than booleans, so callers must
     * compare the text themselves; an unset flag is null, not false.
     */
    private String IsStickTop;
    private String IsRecommend;
    private String IsPopular;
    /**
     * Clicks is text too, so incrementing it or sorting by it needs parsing by the caller first.
     */
    private String Clicks;
    private String Remark;
    private String CreateTime;
    private String ArticleTypeName;

    public String getID() {
        return ID;
    }

    /**
     * Each setter's parameter has exactly the field's name, so the this. prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public String getArticleType() {
        return ArticleType;
    }

    public void setArticleType(String ArticleType) {
        this.ArticleType = ArticleType;
    }

    public String getImageUrlBig() {
        return ImageUrlBig;
    }

    public void setImageUrlBig(String ImageUrlBig) {
        this.ImageUrlBig = ImageUrlBig;
    }

    public String getImageUrlSmall() {
        return ImageUrlSmall;
    }

    public void setImageUrlSmall(String ImageUrlSmall) {
        this.ImageUrlSmall = ImageUrlSmall;
    }

    public String getPublisherId() {
        return PublisherId;
    }

    public void setPublisherId(String PublisherId) {
        this.PublisherId = PublisherId;
    }

    public String getPublishDateTime() {
        return PublishDateTime;
    }

    public void setPublishDateTime(String PublishDateTime) {
        this.PublishDateTime = PublishDateTime;
    }

    public String getSEOKeyword() {
        return SEOKeyword;
    }

    public void setSEOKeyword(String SEOKeyword) {
        this.SEOKeyword = SEOKeyword;
    }

    public String getSEODescription() {
        return SEODescription;
    }

    public void setSEODescription(String SEODescription) {
        this.SEODescription = SEODescription;
    }

    public String getIsStickTop() {
        return IsStickTop;
    }

    public void setIsStickTop(String IsStickTop) {
        this.IsStickTop = IsStickTop;
    }

    public String getIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(String IsRecommend) {
        this.IsRecommend = IsRecommend;
    }

    public String getIsPopular() {
        return IsPopular;
    }

    public void setIsPopular(String IsPopular) {
        this.IsPopular = IsPopular;
    }

    public String getClicks() {
        return Clicks;
    }

    public void setClicks(String Clicks) {
        this.Clicks = Clicks;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getArticleTypeName() {
        return ArticleTypeName;
    }

    public void setArticleTypeName(String ArticleTypeName) {
        this.ArticleTypeName = ArticleTypeName;
    }

    /**
     * A null field shows as 'null' inside the quotes, which looks the same as the literal text
     * null.
     */
    @Override
    public String toString() {
        return "HelpCententPublicInfo{" +
                "ID='" + ID + '\'' +
                ", Title='" + Title + '\'' +
                ", Description='" + Description + '\'' +
                ", Value='" + Value + '\'' +
                ", ArticleType='" + ArticleType + '\'' +
                ", ImageUrlBig='" + ImageUrlBig + '\'' +
                ", ImageUrlSmall='" + ImageUrlSmall + '\'' +
                ", PublisherId='" + PublisherId + '\'' +
                ", PublishDateTime='" + PublishDateTime + '\'' +
                ", SEOKeyword='" + SEOKeyword + '\'' +
                ", SEODescription='" + SEODescription + '\'' +
                ", IsStickTop='" + IsStickTop + '\'' +
                ", IsRecommend='" + IsRecommend + '\'' +
                ", IsPopular='" + IsPopular + '\'' +
                ", Clicks='" + Clicks + '\'' +
                ", Remark='" + Remark + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", ArticleTypeName='" + ArticleTypeName + '\'' +
                '}';
    }
}
