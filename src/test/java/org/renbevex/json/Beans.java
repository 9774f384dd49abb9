/*
 * Plain getter/setter beans that both the marshaller and the unmarshaller tests read and write: an
 * Address holding a city, and a Person holding scalars, a list, a nested Address and an Address
 * array, along with two accessors that exist only to test edge cases.
 */
package org.renbevex.json;

import java.util.List;

import org.renbevex.json.annotation.Discard;

/**
 * Beans shared by the tests.
 */
public class Beans {
	public static class Address {
		private String city;

		public String getCity() { return city; }
		public void setCity(String city) { this.city = city; }
	}

	public static class Person {
		private String name;
		private int age;
		private List<String> tags;
		private Address address;
		private Address[] homes;

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public int getAge() { return age; }
		public void setAge(int age) { this.age = age; }
		public List<String> getTags() { return tags; }
		public void setTags(List<String> tags) { this.tags = tags; }
		public Address getAddress() { return address; }
		public void setAddress(Address address) { this.address = address; }
		public Address[] getHomes() { return homes; }
		public void setHomes(Address[] homes) { this.homes = homes; }
		/**
		 * The marshaller test asserts that no "secret" key appears in the output, which it expects
		 * this annotation to cause.
		 */
		@Discard
		public String getSecret() { return "hidden"; }
		/**
		 * Setting boom always throws, so a "boom" key shows how nice and strict contexts handle a
		 * failing setter.
		 */
		public void setBoom(String boom) { throw new IllegalStateException(boom); }
		public String getBoom() { return null; }
	}
}
