/*
 * Maps the Facultad table with a code and name; removal through JPA sets activo to 0 instead of
 * deleting the row, and the @Where filter keeps those rows out of loads and queries.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "Facultad")
@SQLDelete(sql = "update facultad set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Getter
@Setter
@ToString
public class Facultad extends BaseEntity {

    @Column(name = "codigo")
    private String codigo;

    @Column(name = "nombre")
    private String nombre;

    public Facultad() {
        super();
    }
}
