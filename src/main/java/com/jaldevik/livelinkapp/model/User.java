/*
 * Holds one user's account and profile data as a Realm model that can also be mapped to and from
 * JSON by Gson, written out by Java serialization, and passed between Android components as a
 * Parcelable. Every public getter and setter goes through its field's realmGet$/realmSet$
 * accessor, so the same calls work whether those accessors touch the plain fields below or are
 * overridden. writeToParcel and CREATOR are a matched pair that stream 20 values in one fixed
 * order. equals, hashCode and toString each cover those same 20 values, so adding a field means
 * updating all five places together.
 */
package com.jaldevik.livelinkapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.com_jaldevik_livelinkapp_model_UserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements the Realm proxy interface directly, which is where the realmGet$/realmSet$ members
 * further down come from.
 */
public class User extends RealmObject implements Serializable, Parcelable, com_jaldevik_livelinkapp_model_UserRealmProxyInterface {

	/**
	 * A fixed serialVersionUID lets Java deserialization accept streams written by earlier builds;
	 * changing it makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -8454211004108651700L;

	@SerializedName("accessToken")
	@Expose
	public String accessToken;
	
	@SerializedName("country")
	@Expose
	public String country;
	
	@SerializedName("email")
	@Expose
	public String email;
	
	/**
	 * The JSON key differs from the field name: "roleName" in JSON lands in role.
	 */
	@SerializedName("roleName")
	@Expose
	public String role;
	
	@SerializedName("firstName")
	@Expose
	public String firstName;
	
	@SerializedName("image")
	@Expose
	public String image;
	
	@SerializedName("lastName")
	@Expose
	public String lastName;
	
	@SerializedName("number")
	@Expose
	public String number;
	
	@SerializedName("smsLanguage")
	@Expose
	public String smsLanguage;
	
	@SerializedName("thumbnail")
	@Expose
	public String thumbnail;
	
	@SerializedName("timeZone")
	@Expose
	public String timeZone;
	
	public boolean enableNotification;
	
	public boolean enableMachineUpdate;
	
	public String securityPIN;
	
	@SerializedName("sysGenPassword")
	@Expose
	public boolean sysGenPassword;
	
	/**
	 * The JSON key is "isSecretQuestion" while the field and its accessors use
	 * isSecretQuestionSet, so renaming either side alone breaks the mapping.
	 */
	@SerializedName("isSecretQuestion")
	@Expose
	public boolean isSecretQuestionSet;
	
	/**
	 * Has no Gson annotations; the constructor sets it to false, and the parcel round trip
	 * restores whatever was written.
	 */
	public boolean active;

	private String username;

	private String pass;

	/**
	 * A plain int, so it starts at 0 and is never null, unlike the string fields.
	 */
	private int pinAttempts;

	public User() {
		// Realm proxies need their object context before any field access
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Writes through the accessor rather than the field, so a subclass that overrides
		// realmSet$active receives the value. This also runs inside createFromParcel, where the
		// parcelled value replaces it.
		realmSet$active(false);
	}

	/**
	 * Reads must follow exactly the order and types that writeToParcel writes: 14 strings, then
	 * five booleans, then one int. Reordering either side shifts every later value into the wrong
	 * field.
	 */
	public static final Creator<User> CREATOR = new Creator<User>() {
		@Override
		public User createFromParcel(Parcel in) {
			// Builds the object through the no-argument constructor, so active starts as false
			// until the parcelled value arrives.
			User user = new User();
			// readValue returns the value together with the type tag writeValue stored. A null
			// string written on the other side comes back as null, so the string fields survive
			// the trip unchanged, nulls included.
			user.realmSet$username((String) in.readValue(String.class.getClassLoader()));
			user.realmSet$accessToken((String) in.readValue(String.class.getClassLoader()));
			user.realmSet$country((String) in.readValue(String.class.getClassLoader()));
			user.realmSet$email((String) in.readValue(String.class.getClassLoader()));
			user.realmSet$role((String) in.readValue(String.class.getClassLoader()));
			user.realmSet$firstName((String) in.readValue(String.class.getClassLoader()));
			user.realmSet$image((String) in.readValue(String.class.getClassLoader()));
			user.realmSet$lastName((String) in.readValue(String.class.getClassLoader()));
			user.realmSet$number((String) in.readValue(String.class.getClassLoader()));
			user.realmSet$smsLanguage((String) in.readValue(String.class.getClassLoader()));
			user.realmSet$thumbnail((String) in.readValue(String.class.getClassLoader()));
			user.realmSet$timeZone((String) in.readValue(String.class.getClassLoader()));
			user.realmSet$securityPIN((String) in.readValue(String.class.getClassLoader()));
			user.realmSet$pass((String) in.readValue(String.class.getClassLoader()));
			// The Boolean casts unbox into the primitive setters. This holds because writeToParcel
			// always boxes primitive booleans, so none of these reads returns null.
			user.realmSet$enableNotification((Boolean) in.readValue(Boolean.class.getClassLoader()));
			user.realmSet$enableMachineUpdate((Boolean) in.readValue(Boolean.class.getClassLoader()));
			user.realmSet$active((Boolean) in.readValue(Boolean.class.getClassLoader()));
			user.realmSet$sysGenPassword((Boolean) in.readValue(Boolean.class.getClassLoader()));
			user.realmSet$isSecretQuestionSet((Boolean) in.readValue(Boolean.class.getClassLoader()));
			// Last value in the stream; it must stay last to match the final writeValue in
			// writeToParcel.
			user.realmSet$pinAttempts((Integer) in.readValue(Integer.class.getClassLoader()));
			return user;
		}

		@Override
		public User[] newArray(int size) {
			// Required by Parcelable.Creator; it returns an array of nulls of the requested
			// length.
			return new User[size];
		}
	};

	/**
	 * Lets a subclass refuse equality with plain User objects. equals asks the other object, so
	 * the refusal applies in both directions.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof User;
	}

	public boolean equals(Object o) {
		// An object always equals itself, which skips all twenty comparisons.
		if (o == this) return true;
		if (!(o instanceof User)) return false;
		User other = (User) o;
		// Calls canEqual on the other object, not on this one. If a subclass overrides canEqual to
		// reject plain User, then user.equals(sub) and sub.equals(user) both return false, keeping
		// equals symmetric.
		if (!other.canEqual(this)) return false;
		// Primitive fields are compared first because they are cheap, and any mismatch ends the
		// check early.
		if (this.isEnableNotification() != other.isEnableNotification()) return false;
		if (this.isEnableMachineUpdate() != other.isEnableMachineUpdate()) return false;
		if (this.isSysGenPassword() != other.isSysGenPassword()) return false;
		if (this.isSecretQuestionSet() != other.isSecretQuestionSet()) return false;
		if (this.isActive() != other.isActive()) return false;
		if (this.getPinAttempts() != other.getPinAttempts()) return false;
		Object this$accessToken = this.getAccessToken();
		Object other$accessToken = other.getAccessToken();
		// Null-safe comparison: two nulls count as equal, and a null against a non-null value does
		// not. Each string field below follows the same pattern.
		if (this$accessToken == null ? other$accessToken != null : !this$accessToken.equals(other$accessToken))
			return false;
		Object this$country = this.getCountry();
		Object other$country = other.getCountry();
		if (this$country == null ? other$country != null : !this$country.equals(other$country)) return false;
		Object this$email = this.getEmail();
		Object other$email = other.getEmail();
		if (this$email == null ? other$email != null : !this$email.equals(other$email)) return false;
		Object this$role = this.getRole();
		Object other$role = other.getRole();
		if (this$role == null ? other$role != null : !this$role.equals(other$role)) return false;
		Object this$firstName = this.getFirstName();
		Object other$firstName = other.getFirstName();
		if (this$firstName == null ? other$firstName != null : !this$firstName.equals(other$firstName)) return false;
		Object this$image = this.getImage();
		Object other$image = other.getImage();
		if (this$image == null ? other$image != null : !this$image.equals(other$image)) return false;
		Object this$lastName = this.getLastName();
		Object other$lastName = other.getLastName();
		if (this$lastName == null ? other$lastName != null : !this$lastName.equals(other$lastName)) return false;
		Object this$number = this.getNumber();
		Object other$number = other.getNumber();
		if (this$number == null ? other$number != null : !this$number.equals(other$number)) return false;
		Object this$smsLanguage = this.getSmsLanguage();
		Object other$smsLanguage = other.getSmsLanguage();
		if (this$smsLanguage == null ? other$smsLanguage != null : !this$smsLanguage.equals(other$smsLanguage))
			return false;
		Object this$thumbnail = this.getThumbnail();
		Object other$thumbnail = other.getThumbnail();
		if (this$thumbnail == null ? other$thumbnail != null : !this$thumbnail.equals(other$thumbnail)) return false;
		Object this$timeZone = this.getTimeZone();
		Object other$timeZone = other.getTimeZone();
		if (this$timeZone == null ? other$timeZone != null : !this$timeZone.equals(other$timeZone)) return false;
		Object this$securityPIN = this.getSecurityPIN();
		Object other$securityPIN = other.getSecurityPIN();
		if (this$securityPIN == null ? other$securityPIN != null : !this$securityPIN.equals(other$securityPIN))
			return false;
		Object this$username = this.getUsername();
		Object other$username = other.getUsername();
		if (this$username == null ? other$username != null : !this$username.equals(other$username)) return false;
		Object this$pass = this.getPass();
		Object other$pass = other.getPass();
		if (this$pass == null ? other$pass != null : !this$pass.equals(other$pass)) return false;
		// Reached only when all five booleans, pinAttempts and all fourteen strings match, the
		// same twenty values hashCode mixes in, so equal objects get equal hashes.
		return true;
	}

	/**
	 * Reads go through realmGet$accessToken rather than the field, so an override of the accessor
	 * supplies the value. Every getter below follows this rule.
	 */
	public String getAccessToken() {
		return realmGet$accessToken();
	}

	public String getCountry() {
		return realmGet$country();
	}

	public String getEmail() {
		return realmGet$email();
	}

	public String getFirstName() {
		return realmGet$firstName();
	}

	public String getImage() {
		return realmGet$image();
	}

	public String getLastName() {
		return realmGet$lastName();
	}

	public String getNumber() {
		return realmGet$number();
	}

	public String getPass() {
		return realmGet$pass();
	}

	public int getPinAttempts() {
		return realmGet$pinAttempts();
	}

	public String getRole() {
		return realmGet$role();
	}

	public String getSecurityPIN() {
		return realmGet$securityPIN();
	}

	public String getSmsLanguage() {
		return realmGet$smsLanguage();
	}

	public String getThumbnail() {
		return realmGet$thumbnail();
	}

	public String getTimeZone() {
		return realmGet$timeZone();
	}

	public String getUsername() {
		return realmGet$username();
	}

	/**
	 * Mixes the same twenty values equals compares, in a fixed order. Each step multiplies the
	 * running result by 59 and adds the next value's contribution, so swapping the order of two
	 * steps changes every hash.
	 */
	public int hashCode() {
		int result = 1;
		// A true flag adds 79 and a false flag adds 97. Starting from 1 with enableNotification
		// false gives 1 * 59 + 97 = 156; if it is true the result is 1 * 59 + 79 = 138.
		result = result * 59 + (this.isEnableNotification() ? 79 : 97);
		result = result * 59 + (this.isEnableMachineUpdate() ? 79 : 97);
		result = result * 59 + (this.isSysGenPassword() ? 79 : 97);
		result = result * 59 + (this.isSecretQuestionSet() ? 79 : 97);
		result = result * 59 + (this.isActive() ? 79 : 97);
		// The attempt count is added as it is. The int arithmetic wraps on overflow, which only
		// changes the hash and never throws.
		result = result * 59 + this.getPinAttempts();
		Object $accessToken = this.getAccessToken();
		// A null string adds 43, so objects that differ only in which fields are null still tend
		// to hash differently.
		result = result * 59 + ($accessToken == null ? 43 : $accessToken.hashCode());
		Object $country = this.getCountry();
		result = result * 59 + ($country == null ? 43 : $country.hashCode());
		Object $email = this.getEmail();
		result = result * 59 + ($email == null ? 43 : $email.hashCode());
		Object $role = this.getRole();
		result = result * 59 + ($role == null ? 43 : $role.hashCode());
		Object $firstName = this.getFirstName();
		result = result * 59 + ($firstName == null ? 43 : $firstName.hashCode());
		Object $image = this.getImage();
		result = result * 59 + ($image == null ? 43 : $image.hashCode());
		Object $lastName = this.getLastName();
		result = result * 59 + ($lastName == null ? 43 : $lastName.hashCode());
		Object $number = this.getNumber();
		result = result * 59 + ($number == null ? 43 : $number.hashCode());
		Object $smsLanguage = this.getSmsLanguage();
		result = result * 59 + ($smsLanguage == null ? 43 : $smsLanguage.hashCode());
		Object $thumbnail = this.getThumbnail();
		result = result * 59 + ($thumbnail == null ? 43 : $thumbnail.hashCode());
		Object $timeZone = this.getTimeZone();
		result = result * 59 + ($timeZone == null ? 43 : $timeZone.hashCode());
		Object $securityPIN = this.getSecurityPIN();
		result = result * 59 + ($securityPIN == null ? 43 : $securityPIN.hashCode());
		Object $username = this.getUsername();
		result = result * 59 + ($username == null ? 43 : $username.hashCode());
		Object $pass = this.getPass();
		result = result * 59 + ($pass == null ? 43 : $pass.hashCode());
		return result;
	}

	/**
	 * This is the boolean getter for active, which all equals, hashCode and toString calls use.
	 */
	public boolean isActive() {
		return realmGet$active();
	}

	public boolean isEnableMachineUpdate() {
		return realmGet$enableMachineUpdate();
	}

	public boolean isEnableNotification() {
		return realmGet$enableNotification();
	}

	public boolean isSecretQuestionSet() {
		return realmGet$isSecretQuestionSet();
	}

	public boolean isSysGenPassword() {
		return realmGet$sysGenPassword();
	}

	/**
	 * Writes go through realmSet$, mirroring the getters. Nulls are stored as given, with no
	 * check.
	 */
	public void setAccessToken(String accessToken) {
		realmSet$accessToken(accessToken);
	}

	public void setActive(boolean active) {
		realmSet$active(active);
	}

	public void setCountry(String country) {
		realmSet$country(country);
	}

	public void setEmail(String email) {
		realmSet$email(email);
	}

	public void setEnableMachineUpdate(boolean enableMachineUpdate) {
		realmSet$enableMachineUpdate(enableMachineUpdate);
	}

	public void setEnableNotification(boolean enableNotification) {
		realmSet$enableNotification(enableNotification);
	}

	public void setFirstName(String firstName) {
		realmSet$firstName(firstName);
	}

	public void setImage(String image) {
		realmSet$image(image);
	}

	public void setLastName(String lastName) {
		realmSet$lastName(lastName);
	}

	public void setNumber(String number) {
		realmSet$number(number);
	}

	public void setPass(String pass) {
		realmSet$pass(pass);
	}

	public void setPinAttempts(int pinAttempts) {
		realmSet$pinAttempts(pinAttempts);
	}

	public void setRole(String role) {
		realmSet$role(role);
	}

	/**
	 * The setter name drops the "is" prefix, while the accessor it calls keeps the field name
	 * isSecretQuestionSet.
	 */
	public void setSecretQuestionSet(boolean secretQuestionSet) {
		realmSet$isSecretQuestionSet(secretQuestionSet);
	}

	public void setSecurityPIN(String securityPIN) {
		realmSet$securityPIN(securityPIN);
	}

	public void setSmsLanguage(String smsLanguage) {
		realmSet$smsLanguage(smsLanguage);
	}

	public void setSysGenPassword(boolean sysGenPassword) {
		realmSet$sysGenPassword(sysGenPassword);
	}

	public void setThumbnail(String thumbnail) {
		realmSet$thumbnail(thumbnail);
	}

	public void setTimeZone(String timeZone) {
		realmSet$timeZone(timeZone);
	}

	public void setUsername(String username) {
		realmSet$username(username);
	}

	/**
	 * Builds its text from the public getters, so an overridden accessor shows its own value here.
	 * It lists the same twenty values as equals and hashCode, with null strings printed as "null".
	 */
	public String toString() {
		return "User(accessToken=" + this.getAccessToken() + ", country=" + this.getCountry() + ", email=" + this.getEmail() + ", role=" + this.getRole() + ", firstName=" + this.getFirstName() + ", image=" + this.getImage() + ", lastName=" + this.getLastName() + ", number=" + this.getNumber() + ", smsLanguage=" + this.getSmsLanguage() + ", thumbnail=" + this.getThumbnail() + ", timeZone=" + this.getTimeZone() + ", enableNotification=" + this.isEnableNotification() + ", enableMachineUpdate=" + this.isEnableMachineUpdate() + ", securityPIN=" + this.getSecurityPIN() + ", sysGenPassword=" + this.isSysGenPassword() + ", isSecretQuestionSet=" + this.isSecretQuestionSet() + ", active=" + this.isActive() + ", username=" + this.getUsername() + ", pass=" + this.getPass() + ", pinAttempts=" + this.getPinAttempts() + ")";
	}

	@Override
	public int describeContents() {
		// Returns 0 because the parcel holds only strings, booleans and an int and no file
		// descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes twenty values in a fixed order: 14 strings from username to pass, then five
		// booleans, then the int. createFromParcel reads them back in exactly this sequence.
		dest.writeValue(realmGet$username());
		dest.writeValue(realmGet$accessToken());
		dest.writeValue(realmGet$country());
		dest.writeValue(realmGet$email());
		dest.writeValue(realmGet$role());
		dest.writeValue(realmGet$firstName());
		dest.writeValue(realmGet$image());
		dest.writeValue(realmGet$lastName());
		dest.writeValue(realmGet$number());
		dest.writeValue(realmGet$smsLanguage());
		dest.writeValue(realmGet$thumbnail());
		dest.writeValue(realmGet$timeZone());
		dest.writeValue(realmGet$securityPIN());
		dest.writeValue(realmGet$pass());
		// The primitive booleans are boxed here, so the reader always finds a non-null Boolean to
		// unbox.
		dest.writeValue(realmGet$enableNotification());
		dest.writeValue(realmGet$enableMachineUpdate());
		dest.writeValue(realmGet$active());
		dest.writeValue(realmGet$sysGenPassword());
		dest.writeValue(realmGet$isSecretQuestionSet());
		// The int is boxed as an Integer and read back with a matching Integer cast.
		dest.writeValue(realmGet$pinAttempts());
	}

	/**
	 * On an unmanaged instance these accessors are plain field reads and writes. They are the
	 * members that the com_jaldevik_livelinkapp_model_UserRealmProxyInterface interface requires.
	 */
	@Override
	public String realmGet$accessToken() {
		return accessToken;
	}

	@Override
	public boolean realmGet$active() {
		return active;
	}

	@Override
	public String realmGet$country() {
		return country;
	}

	@Override
	public String realmGet$email() {
		return email;
	}

	@Override
	public boolean realmGet$enableMachineUpdate() {
		return enableMachineUpdate;
	}

	@Override
	public boolean realmGet$enableNotification() {
		return enableNotification;
	}

	@Override
	public String realmGet$firstName() {
		return firstName;
	}

	@Override
	public String realmGet$image() {
		return image;
	}

	@Override
	public boolean realmGet$isSecretQuestionSet() {
		return isSecretQuestionSet;
	}

	@Override
	public String realmGet$lastName() {
		return lastName;
	}

	@Override
	public String realmGet$number() {
		return number;
	}

	@Override
	public String realmGet$pass() {
		return pass;
	}

	@Override
	public int realmGet$pinAttempts() {
		// Returns 0 for a new instance, since the constructor never assigns this field.
		return pinAttempts;
	}

	@Override
	public String realmGet$role() {
		return role;
	}

	@Override
	public String realmGet$securityPIN() {
		return securityPIN;
	}

	@Override
	public String realmGet$smsLanguage() {
		return smsLanguage;
	}

	@Override
	public boolean realmGet$sysGenPassword() {
		return sysGenPassword;
	}

	@Override
	public String realmGet$thumbnail() {
		return thumbnail;
	}

	@Override
	public String realmGet$timeZone() {
		return timeZone;
	}

	@Override
	public String realmGet$username() {
		return username;
	}

	@Override
	public void realmSet$accessToken(String value) {
		// Stores the reference as given, including null, with no validation; validation happens
		// elsewhere, if at all.
		this.accessToken = value;
	}

	@Override
	public void realmSet$active(boolean value) {
		this.active = value;
	}

	@Override
	public void realmSet$country(String value) {
		this.country = value;
	}

	@Override
	public void realmSet$email(String value) {
		this.email = value;
	}

	@Override
	public void realmSet$enableMachineUpdate(boolean value) {
		this.enableMachineUpdate = value;
	}

	@Override
	public void realmSet$enableNotification(boolean value) {
		this.enableNotification = value;
	}

	@Override
	public void realmSet$firstName(String value) {
		this.firstName = value;
	}

	@Override
	public void realmSet$image(String value) {
		this.image = value;
	}

	@Override
	public void realmSet$isSecretQuestionSet(boolean value) {
		this.isSecretQuestionSet = value;
	}

	@Override
	public void realmSet$lastName(String value) {
		this.lastName = value;
	}

	@Override
	public void realmSet$number(String value) {
		this.number = value;
	}

	@Override
	public void realmSet$pass(String value) {
		this.pass = value;
	}

	@Override
	public void realmSet$pinAttempts(int value) {
		this.pinAttempts = value;
	}

	@Override
	public void realmSet$role(String value) {
		this.role = value;
	}

	@Override
	public void realmSet$securityPIN(String value) {
		this.securityPIN = value;
	}

	@Override
	public void realmSet$smsLanguage(String value) {
		this.smsLanguage = value;
	}

	@Override
	public void realmSet$sysGenPassword(boolean value) {
		this.sysGenPassword = value;
	}

	@Override
	public void realmSet$thumbnail(String value) {
		this.thumbnail = value;
	}

	@Override
	public void realmSet$timeZone(String value) {
		this.timeZone = value;
	}

	@Override
	public void realmSet$username(String value) {
		// The Parcelable path assigns username through this setter when it reads the first value
		// of each parcel.
		this.username = value;
	}
}
