/*
 * Holds a dealer analysis response that Gson parses from a JSON object with nine sections: eight
 * AnalysisDashboard sections plus one AnalysisCustomer under topCustomers. equals and hashCode
 * compare every section by value and treat two nulls as equal, so two parses of the same data are
 * equal when the section classes compare equal. The object can be passed between Android
 * components as a Parcelable. writeToParcel writes the nine sections in one fixed order, and the
 * private Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.jaldevik.livelinkapp.dealer_new.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Analysis implements Parcelable {
  @Expose
  @SerializedName(value = "alerts")
  private AnalysisDashboard alerts;

  @Expose
  @SerializedName(value = "connectivity")
  private AnalysisDashboard connectivity;

  @Expose
  @SerializedName(value = "machineLocator")
  private AnalysisDashboard machineLocator;

  @Expose
  @SerializedName(value = "platformDist")
  private AnalysisDashboard platformDist;

  @Expose
  @SerializedName(value = "renewalStatus")
  private AnalysisDashboard renewalStatus;

  @Expose
  @SerializedName(value = "serviceStatus")
  private AnalysisDashboard serviceStatus;

  @Expose
  @SerializedName(value = "topCustomers")
  private AnalysisCustomer topCustomers;

  @Expose
  @SerializedName(value = "utilization")
  private AnalysisDashboard utilization;

  @Expose
  @SerializedName(value = "warranty")
  private AnalysisDashboard warranty;


  /**
   * equals calls other.canEqual(this), so a subclass that overrides canEqual to accept only its
   * own type keeps equality symmetric with this class.
   */
  protected boolean canEqual(Object other) {
    return other instanceof Analysis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Analysis)) return false;
    Analysis other = (Analysis) o;
    if (!other.canEqual(this)) return false;
    // Sections are compared in the same order that hashCode mixes them; a null section equals only
    // another null section.
    AnalysisDashboard this$platformDist = getPlatformDist(), other$platformDist = other.getPlatformDist();
    if ((this$platformDist == null) ? other$platformDist != null : !this$platformDist.equals(other$platformDist))
      return false;
    AnalysisDashboard this$alerts = getAlerts(), other$alerts = other.getAlerts();
    if ((this$alerts == null) ? other$alerts != null : !this$alerts.equals(other$alerts))
      return false;
    AnalysisDashboard this$serviceStatus = getServiceStatus(), other$serviceStatus = other.getServiceStatus();
    if ((this$serviceStatus == null) ? other$serviceStatus != null : !this$serviceStatus.equals(other$serviceStatus))
      return false;
    AnalysisDashboard this$utilization = getUtilization(), other$utilization = other.getUtilization();
    if ((this$utilization == null) ? other$utilization != null : !this$utilization.equals(other$utilization))
      return false;
    AnalysisDashboard this$machineLocator = getMachineLocator(), other$machineLocator = other.getMachineLocator();
    if ((this$machineLocator == null) ? other$machineLocator != null : !this$machineLocator.equals(other$machineLocator))
      return false;
    AnalysisDashboard this$connectivity = getConnectivity(), other$connectivity = other.getConnectivity();
    if ((this$connectivity == null) ? other$connectivity != null : !this$connectivity.equals(other$connectivity))
      return false;
    AnalysisCustomer this$topCustomers = getTopCustomers(), other$topCustomers = other.getTopCustomers();
    if ((this$topCustomers == null) ? other$topCustomers != null : !this$topCustomers.equals(other$topCustomers))
      return false;
    AnalysisDashboard this$warranty = getWarranty(), other$warranty = other.getWarranty();
    if ((this$warranty == null) ? other$warranty != null : !this$warranty.equals(other$warranty))
      return false;
    AnalysisDashboard this$renewalStatus = getRenewalStatus(), other$renewalStatus = other.getRenewalStatus();
    // The last check is negated so the method returns true when the final pair matches, since any
    // earlier mismatch has already returned false.
    return !((this$renewalStatus == null) ? other$renewalStatus != null : !this$renewalStatus.equals(other$renewalStatus));
  }

  public AnalysisDashboard getAlerts() {
    return this.alerts;
  }

  public AnalysisDashboard getConnectivity() {
    return this.connectivity;
  }

  public AnalysisDashboard getMachineLocator() {
    return this.machineLocator;
  }

  public AnalysisDashboard getPlatformDist() {
    return this.platformDist;
  }

  public AnalysisDashboard getRenewalStatus() {
    return this.renewalStatus;
  }

  public AnalysisDashboard getServiceStatus() {
    return this.serviceStatus;
  }

  public AnalysisCustomer getTopCustomers() {
    return this.topCustomers;
  }

  public AnalysisDashboard getUtilization() {
    return this.utilization;
  }

  public AnalysisDashboard getWarranty() {
    return this.warranty;
  }

  @Override
  public int hashCode() {
    // Each section's hash is mixed in as result * 59 + hash, with 43 standing for null. For
    // example, with platformDist and alerts both null, result goes from 1 to 102 to 6061. Overflow
    // simply wraps, as int arithmetic does.
    int result = 1;
    AnalysisDashboard $platformDist = getPlatformDist();
    result = result * 59 + (($platformDist == null) ? 43 : $platformDist.hashCode());
    AnalysisDashboard $alerts = getAlerts();
    result = result * 59 + (($alerts == null) ? 43 : $alerts.hashCode());
    AnalysisDashboard $serviceStatus = getServiceStatus();
    result = result * 59 + (($serviceStatus == null) ? 43 : $serviceStatus.hashCode());
    AnalysisDashboard $utilization = getUtilization();
    result = result * 59 + (($utilization == null) ? 43 : $utilization.hashCode());
    AnalysisDashboard $machineLocator = getMachineLocator();
    result = result * 59 + (($machineLocator == null) ? 43 : $machineLocator.hashCode());
    AnalysisDashboard $connectivity = getConnectivity();
    result = result * 59 + (($connectivity == null) ? 43 : $connectivity.hashCode());
    AnalysisCustomer $topCustomers = getTopCustomers();
    result = result * 59 + (($topCustomers == null) ? 43 : $topCustomers.hashCode());
    AnalysisDashboard $warranty = getWarranty();
    result = result * 59 + (($warranty == null) ? 43 : $warranty.hashCode());
    AnalysisDashboard $renewalStatus = getRenewalStatus();
    return result * 59 + (($renewalStatus == null) ? 43 : $renewalStatus.hashCode());
  }

  public void setAlerts(AnalysisDashboard alerts) {
    this.alerts = alerts;
  }

  public void setConnectivity(AnalysisDashboard connectivity) {
    this.connectivity = connectivity;
  }

  public void setMachineLocator(AnalysisDashboard machineLocator) {
    this.machineLocator = machineLocator;
  }

  public void setPlatformDist(AnalysisDashboard platformDist) {
    this.platformDist = platformDist;
  }

  public void setRenewalStatus(AnalysisDashboard renewalStatus) {
    this.renewalStatus = renewalStatus;
  }

  public void setServiceStatus(AnalysisDashboard serviceStatus) {
    this.serviceStatus = serviceStatus;
  }

  public void setTopCustomers(AnalysisCustomer topCustomers) {
    this.topCustomers = topCustomers;
  }

  public void setUtilization(AnalysisDashboard utilization) {
    this.utilization = utilization;
  }

  public void setWarranty(AnalysisDashboard warranty) {
    this.warranty = warranty;
  }

  /**
   * Lists the sections in the equals order rather than the declaration order, using each section's
   * own toString and printing null for missing sections.
   */
  @Override
  public String toString() {
    return "Analysis(platformDist=" + getPlatformDist() + ", alerts=" + getAlerts() + ", serviceStatus=" + getServiceStatus() + ", utilization=" + getUtilization() + ", machineLocator=" + getMachineLocator() + ", connectivity=" + getConnectivity() + ", topCustomers=" + getTopCustomers() + ", warranty=" + getWarranty() + ", renewalStatus=" + getRenewalStatus() + ")";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel.writeValue tags each value with its type, and readValue relies on that tag. The nine
    // reads in the constructor must therefore keep exactly this order; adding a field in only one
    // of the two places misaligns every section after it.
    dest.writeValue(this.platformDist);
    dest.writeValue(this.alerts);
    dest.writeValue(this.serviceStatus);
    dest.writeValue(this.utilization);
    dest.writeValue(this.machineLocator);
    dest.writeValue(this.connectivity);
    dest.writeValue(this.topCustomers);
    dest.writeValue(this.warranty);
    dest.writeValue(this.renewalStatus);
  }

  @Override
  public int describeContents() {
    // Returns 0 because the contents include no file descriptors, so no special content flags
    // apply.
    return 0;
  }

  /**
   * Android looks up this static field by the name CREATOR to rebuild Analysis objects from a
   * Parcel.
   */
  public static final Parcelable.Creator<Analysis> CREATOR = new Parcelable.Creator<Analysis>() {
    @Override
    public Analysis createFromParcel(Parcel source) {
      return new Analysis(source);
    }

    @Override
    public Analysis[] newArray(int size) {
      return new Analysis[size];
    }
  };

  private Analysis(Parcel in) {
    // Each section's class loader is passed so that readValue can instantiate its type; a null
    // written by writeValue reads back as null.
    this.platformDist = (AnalysisDashboard) in.readValue(AnalysisDashboard.class.getClassLoader());
    this.alerts = (AnalysisDashboard) in.readValue(AnalysisDashboard.class.getClassLoader());
    this.serviceStatus = (AnalysisDashboard) in.readValue(AnalysisDashboard.class.getClassLoader());
    this.utilization = (AnalysisDashboard) in.readValue(AnalysisDashboard.class.getClassLoader());
    this.machineLocator = (AnalysisDashboard) in.readValue(AnalysisDashboard.class.getClassLoader());
    this.connectivity = (AnalysisDashboard) in.readValue(AnalysisDashboard.class.getClassLoader());
    // topCustomers is the only section read as AnalysisCustomer, matching its seventh position in
    // writeToParcel.
    this.topCustomers = (AnalysisCustomer) in.readValue(AnalysisCustomer.class.getClassLoader());
    this.warranty = (AnalysisDashboard) in.readValue(AnalysisDashboard.class.getClassLoader());
    this.renewalStatus = (AnalysisDashboard) in.readValue(AnalysisDashboard.class.getClassLoader());
  }
}
