/*
 * Kinds of ad content, video or images, stored in AdsItemModel's adsType field.
 */
package telteria.apps.services.models;

public enum  AdsType {
    VIDEO, IMAGES
}
