// Example caller of org.renbevex.json: reads the JSON given as first argument into a bean of its
// own, prints a few of its fields, then writes the bean back as JSON.
import java.util.List;

import org.renbevex.json.JSONContext;

public class Example {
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

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public int getAge() { return age; }
		public void setAge(int age) { this.age = age; }
		public List<String> getTags() { return tags; }
		public void setTags(List<String> tags) { this.tags = tags; }
		public Address getAddress() { return address; }
		public void setAddress(Address address) { this.address = address; }
	}

	public static void main(String[] args) throws Exception {
		Person person = (Person) JSONContext.getInstance().getUnmarshaller().unmarshal(Person.class, args[0]);
		System.out.println("name: " + person.getName());
		System.out.println("age: " + person.getAge());
		System.out.println("tags: " + person.getTags());
		System.out.println("city: " + (person.getAddress() == null ? null : person.getAddress().getCity()));
		System.out.println(JSONContext.getInstance().getMarshaller().marshal(person));
	}
}
