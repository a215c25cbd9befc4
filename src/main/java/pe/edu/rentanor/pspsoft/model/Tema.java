/*
 * JPA entity for a titled row tied to one QA through an eager many-to-one link on id_qa. Hibernate
 * deletes become an update that sets activo to 0, and loads skip rows where activo is not 1.
 */
package pe.edu.rentanor.pspsoft.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.SQLDelete;
import org.hibernate.annotations.Where;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "Tema")
@SQLDelete(sql = "update tema set activo = 0 where id = ?")
@Where(clause = "activo = 1")
@Getter
@Setter
@ToString
public class Tema extends BaseEntity {

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "id_qa")
    private QA qa;

    @Column(name = "titulo")
    private String titulo;

    public Tema(QA qa, String titulo) {
        super();
        this.qa = qa;
        this.titulo = titulo;
    }
    /**
     * JPA needs this no-argument constructor for loading rows. The two-argument constructor is for
     * building new instances in code.
     */
    public Tema(){super();}
}
