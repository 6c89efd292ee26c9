// Stand-in for the ads SDK's parcel of an ad request.
package client;

public final class AdRequestParcel {
}
